/*
 * Declares an empty class with no members, state or behavior.
 */
package com.evnovik.bsoftagri.view.activities

class ViewKharediDetailsFragment
{

}
