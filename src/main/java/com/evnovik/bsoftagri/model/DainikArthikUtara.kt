package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The fee and total amounts are Strings, so sums need parsing; a key absent from the answer reads as "".
 */
data class DainikArthikUtara(
    @SerializedName("dekhrekh_fee")
    val dekhrekh_fee: String?="",
    @SerializedName("bazar_fee")
    val bazar_fee: String?="",
    @SerializedName("total")
    val total: String?="",
    @SerializedName("date")
    val date: String?=""
)
