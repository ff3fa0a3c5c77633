/*
 * Declares an empty FullScreenImageFragment class with no members or behaviour.
 */
package com.evnovik.bsoftagri.view.activities

class FullScreenImageFragment
