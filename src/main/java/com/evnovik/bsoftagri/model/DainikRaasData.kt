/*
 * Carries one parsed JSON response: a nullable list of DainikArthikUtara rows plus fee, weight and
 * price totals, mapped by Gson through the SerializedName keys.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The totals are strings, so callers must parse them before doing arithmetic.
 */
data class DainikRaasData(

    @SerializedName("arthikutara")
    val arthikutara:  ArrayList<DainikArthikUtara>?,
    @SerializedName("total_dekhrekh_fee")
    val total_dekhrekh_fee: String? ="",
    @SerializedName("total_bazar_fee")
    val total_bazar_fee: String? ="",
    @SerializedName("total_fee")
    val total_fee: String? ="",
    @SerializedName("total_weight")
    val total_weight: String? ="",
    @SerializedName("total_price")
    val total_price: String? ="",

    @SerializedName("danikras")
    val danikras: String? ="",

    )
