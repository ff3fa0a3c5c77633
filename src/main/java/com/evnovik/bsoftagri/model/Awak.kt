/*
 * Holds one record of four non-null string fields, which Gson fills from the JSON keys named in
 * the annotations.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Awak(
    @SerializedName("crop_name")
    val cropName: String,
    @SerializedName("crop_weight")
    val cropWeight: String,
    @SerializedName("gatepavti")
    val gatepavti: String,
    @SerializedName("suade")
    val suade: String
)
