/*
 * Gson fills one crop row's name and count, both as nullable strings.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Falak(
    @SerializedName("crop_name")
    val cropName: String? = "",
    @SerializedName("totalcount")
    val totalcount: String? = ""
)
