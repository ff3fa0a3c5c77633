/*
 * Holds the all-sauda and market-fee crop lists, each with its own total kept as a string; a list
 * absent from the JSON stays null.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class FalakData(
    @SerializedName("allsauda")
    val allsauda: List<Falak>?,
    @SerializedName("marketfee")
    val marketfee: List<Falak>?,
    @SerializedName("total_marketfee")
    val total_marketfee: String? = "",
    @SerializedName("total_allsauda")
    val total_allsauda: String? = ""
)
