/*
 * Gson fills four String fields from the keys crid, crop_name, id and type.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Crop(
    @SerializedName("crid")
    val crid: String,
    @SerializedName("crop_name")
    val crop_name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
