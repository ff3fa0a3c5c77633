/*
 * Gson maps one report row's snake_case JSON keys onto these nullable properties; weight and price
 * arrive as lists of strings, the rest as single strings.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass cropWeight and saudaPrice, since only those two have no default.
 */
data class MapariReportSingle(
    @SerializedName("crop_name")
    val cropName: String?="",
    @SerializedName("crop_weight")
    val cropWeight: List<String?>?,
    @SerializedName("firmname")
    val firmname: String ?="",
    @SerializedName("sauda_date")
    val saudaDate: String?="",
    @SerializedName("sauda_id")
    val saudaId: String?="",
    @SerializedName("sauda_price")
    val saudaPrice: List<String?>?,
    @SerializedName("shetkari_name")
    val shetkariName: String?=""
)
