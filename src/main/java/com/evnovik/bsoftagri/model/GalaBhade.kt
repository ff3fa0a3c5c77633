/*
 * Holds one JSON row decoded by Gson, keeping the amounts, month count and gala number as text
 * that callers must parse themselves.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class GalaBhade(
    @SerializedName("total_bhade")
    val total_bhade: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("galanumber")
    val galanumber: String,
    @SerializedName("remain_fees")
    val remain_fees: String,
    @SerializedName("totalmonths")
    val totalmonths: String,
)
