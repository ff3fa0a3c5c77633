/*
 * Declares an empty class that has no members and no behavior.
 */
package com.evnovik.bsoftagri.view.activities

class SetNewPasswordFragment {

}
