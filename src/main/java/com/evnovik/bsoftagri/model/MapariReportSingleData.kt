/*
 * Wraps a list of MapariReportSingle rows together with report-wide weight and price totals, all
 * read by Gson from JSON.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MapariReportSingleData(
    @SerializedName("alldata")
    val alldata: ArrayList<MapariReportSingle>?,
    @SerializedName("total_crop_weight")
    val totalCropWeight: String?="",
    @SerializedName("total_suada_price")
    val totalSuadaPrice: String?=""
)
