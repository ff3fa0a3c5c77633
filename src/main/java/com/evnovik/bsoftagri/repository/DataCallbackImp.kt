/*
 * Abstract base declaring DataCallback without overriding either method, so subclasses must supply
 * both.
 */
package com.evnovik.bsoftagri.repository

abstract class DataCallbackImp<T> : com.evnovik.bsoftagri.repository.DataCallback<T> {
}
