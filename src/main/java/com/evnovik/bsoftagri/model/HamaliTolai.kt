/*
 * Holds one JSON row decoded by Gson, with every value kept as text.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty constructor exists: a key absent from the JSON keeps
 * its empty default, while a JSON null still gives null.
 */
data class HamaliTolai(
    @SerializedName("crop_weight")
    val crop_weight: String? = "",
    @SerializedName("hamali")
    val hamali: String? = "",
    @SerializedName("tolai")
    val tolai: String? = "",
    @SerializedName("varai")
    val varai: String? = "",
    @SerializedName("weight")
    val weight: String? = "",
    @SerializedName("total_hatova")
    val total_hatova: String? = "",
    @SerializedName("sauda_date")
    val sauda_date: String? = "",
    @SerializedName("sauda_id")
    val sauda_id: String? = "",
    @SerializedName("firmname")
    val firmname: String? = "",
)
