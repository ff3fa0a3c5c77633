/*
 * Declares only an empty class with no members, body or supertype.
 */
package com.evnovik.bsoftagri.view.activities

class MobileNoFragment
