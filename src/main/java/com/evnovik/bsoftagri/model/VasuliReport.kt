package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson builds the object through the no-argument constructor and a
 * missing key reads as an empty string (a JSON null still gives null).
 */
data class VasuliReport(
    @SerializedName("galabhade")
    val galabhade: String? = "",
    @SerializedName("marketfee")
    val marketfee: String? = "",
    @SerializedName("parwana")
    val parwana: String? = "",
    @SerializedName("bookvikri")
    val bookvikri: String? = "",
    @SerializedName("gurevikri")
    val gurevikri: String? = "",
    @SerializedName("other")
    val other: String? = "",
    @SerializedName("yenemarketfee")
    val yenemarketfee: String? = "",
    @SerializedName("yenegalabhade")
    val yenegalabhade: String? = "",
    @SerializedName("bhajipala")
    val bhajipala: String? = "",
    @SerializedName("bhuikata")
    val bhuikata: String? = "",
    @SerializedName("total_fee")
    val totalFee: String? = "")
