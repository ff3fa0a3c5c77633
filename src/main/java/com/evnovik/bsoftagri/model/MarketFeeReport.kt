/*
 * Gson fills one firm's fee row from JSON; every field is a nullable string, so the totals need
 * parsing before any arithmetic.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MarketFeeReport(
    @SerializedName("firmname")
    val firmname: String?="",
    @SerializedName("id")
    val id: String?="",
    @SerializedName("total_fees")
    val totalFees: String?="",
    @SerializedName("total_jma")
    val totalJma: String?="",
    @SerializedName("total_baki")
    val total_baki: String?=""
)
