/*
 * Gson maps one JSON record onto these five nullable strings; none has a default, so Kotlin
 * callers must pass every value, null allowed.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Marketdekhrekh(
    @SerializedName("crop_weight")
    val cropWeight: String?,
    @SerializedName("marketdekhrekhfee")
    val marketdekhrekhfee: String?,
    @SerializedName("sauda_date")
    val saudaDate: String?,
    @SerializedName("sauda_id")
    val saudaId: String?,
    @SerializedName("total_price")
    val totalPrice: String?
)
