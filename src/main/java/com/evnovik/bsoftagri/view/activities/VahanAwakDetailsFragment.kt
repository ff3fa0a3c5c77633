/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.evnovik.bsoftagri.view.activities

class VahanAwakDetailsFragment
