/*
 * Wraps the MapariReport list from all_data together with total_count, both as Gson reads them.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MapariReportData(
    @SerializedName("all_data") val list: ArrayList<MapariReport>?,
    @SerializedName("total_count") val total_count: String? = ""
)
