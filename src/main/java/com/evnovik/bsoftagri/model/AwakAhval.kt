/*
 * Holds one row of eight nullable string fields, which Gson reads from JSON.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor: a key absent from the JSON
 * leaves an empty string, while an explicit JSON null stays null.
 */
data class AwakAhval(
    @SerializedName("PRN")
    val prn: String? = "",

    @SerializedName("crop_name")
    val cropName: String? = "",

    @SerializedName("sauda_date")
    val saudaDate: String? = "",

    @SerializedName("shetkari_name")
    val shetkariName: String? = "",

    @SerializedName("token_number")
    val tokenNumber: String? = "",

    @SerializedName("vahan")
    val vahan: String? = "",

    @SerializedName("vehicle_no")
    val vehicleNo: String? = "",

    @SerializedName("village_name")
    val villageName: String? = ""
)
