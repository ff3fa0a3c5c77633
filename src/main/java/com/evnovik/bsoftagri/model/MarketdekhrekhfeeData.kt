/*
 * Holds Gson-mapped totals for crop weight, fee and price as strings, plus a list of
 * Marketdekhrekh entries; any field may be null.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MarketdekhrekhfeeData(

    @SerializedName("crop_weight_total")
    val cropWeightTotal: String?,
    @SerializedName("marketdekhrekh")
    val marketdekhrekh: ArrayList<Marketdekhrekh>?,
    @SerializedName("marketdekhrekhfee_total")
    val marketdekhrekhfeeTotal: String?,
    @SerializedName("total_price_total")
    val totalPriceTotal: String?
)
