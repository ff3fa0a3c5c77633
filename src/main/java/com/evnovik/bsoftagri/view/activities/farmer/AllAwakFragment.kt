/*
 * Declares only an empty class, with no members, supertype or behavior.
 */
package com.evnovik.bsoftagri.view.activities.farmer

class AllAwakFragment
