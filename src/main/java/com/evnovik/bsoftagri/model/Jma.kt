/*
 * Carries two fee amounts read by Gson from JSON, both kept as strings.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Jma (
    @SerializedName("dekhrekh_fee")
    val dekhrekh_fee: String,
    @SerializedName("market_fee")
    val market_fee: String
    )
