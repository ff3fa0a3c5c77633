/*
 * Holds two required strings, which Gson reads from the dekhrekh_fee and market_fee JSON keys.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Baki(
    @SerializedName("dekhrekh_fee")
    val dekhrekh_fee: String,
    @SerializedName("market_fee")
    val market_fee: String
)
