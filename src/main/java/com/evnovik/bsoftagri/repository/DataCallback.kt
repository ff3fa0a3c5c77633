/*
 * Contract for reporting an outcome: success with a result, or failure with a status and a
 * message.
 */
package com.evnovik.bsoftagri.repository

interface DataCallback<T>{

    fun success(bean:T)
    fun fail(status:String?, msg:String?)
}
