/*
 * Declares LogComplaintFragment, a class with no members or behavior.
 */
package com.evnovik.bsoftagri.view.activities.farmer

class LogComplaintFragment
