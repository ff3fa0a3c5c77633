/*
 * Declares an empty class with no body, members or behaviour.
 */
package com.evnovik.bsoftagri.view.activities

class VerifyNewOTPFragment
