/*
 * Gson fills one row from JSON; every field is a String, so numeric values need parsing.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Property value reads the JSON key "val".
 */
data class BazarBhav(
    @SerializedName("crop_name")
    val crop_name: String,
    @SerializedName("max")
    val max: String,
    @SerializedName("min")
    val min: String,
    @SerializedName("val")
    val value: String,
    @SerializedName("crop_wt")
    val cropWt: String
)
