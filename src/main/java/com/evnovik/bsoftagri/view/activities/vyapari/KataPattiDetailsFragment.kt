/*
 * Declares KataPattiDetailsFragment as a class with no body, base type or members.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

class KataPattiDetailsFragment
