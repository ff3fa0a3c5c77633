/*
 * Holds three totals as nullable strings, which Gson fills from the JSON keys named in the
 * annotations.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class ArthikUtaraTotal(
    @SerializedName("ekunKharediKimat")
    val ekunKharediKimat: String? = "",
    @SerializedName("ekunBazarDekharekhfee")
    val ekunBazarDekharekhfee: String? = "",
    @SerializedName("ekunVasul")
    val ekunVasul: String? = ""
)
