/*
 * Holds one Gson-mapped record of five nullable strings, with camelCase properties bound to
 * snake_case JSON keys.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Suchna(
    @SerializedName("added_by")
    val addedBy: String?="",
    @SerializedName("added_date")
    val addedDate: String?="",
    @SerializedName("id")
    val id: String?="",
    @SerializedName("status")
    val status: String?="",
    @SerializedName("suchna_info")
    val suchnaInfo: String?=""
)
