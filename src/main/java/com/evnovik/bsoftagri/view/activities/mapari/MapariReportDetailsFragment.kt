/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.evnovik.bsoftagri.view.activities.mapari

class MapariReportDetailsFragment {

}
