/*
 * Gson reads the rows under the "all_data" key into list, alongside three overall totals kept as
 * strings; only list lacks a default.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MarketFeeReportData(
    @SerializedName("all_data")
    val list: ArrayList<MarketFeeReport>?,
    @SerializedName("final_total_fees")
    val final_total_fees: String?="",
    @SerializedName("final_total_baki")
    val final_total_baki: String?="",
    @SerializedName("final_total_jma")
    val final_total_jma: String?=""
)
