/*
 * Declares an empty ChangePinFragment class with no members or body.
 */
package com.evnovik.bsoftagri.view.activities.farmer

class ChangePinFragment
