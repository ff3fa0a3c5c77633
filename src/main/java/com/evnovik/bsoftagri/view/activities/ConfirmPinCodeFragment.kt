/*
 * ConfirmPinCodeFragment is declared empty: it has no members or behavior.
 */
package com.evnovik.bsoftagri.view.activities

 class ConfirmPinCodeFragment
{

}
