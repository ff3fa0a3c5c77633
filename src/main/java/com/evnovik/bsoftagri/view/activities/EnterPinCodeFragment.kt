/*
 * Declares an empty class in this package, with no fields or methods.
 */
package com.evnovik.bsoftagri.view.activities

class EnterPinCodeFragment {
}
