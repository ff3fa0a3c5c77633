/*
 * Holds five nullable strings mapped by Gson from JSON keys; unlike ShetkariSell, it does not
 * implement Parcelable.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("totaltoken")
    val totaltoken: String?="",
    @SerializedName("yard")
    val yard: String?="",
    @SerializedName("user_id")
    val user_id: String?="",
    @SerializedName("user_name")
    val user_name: String?="",
    @SerializedName("tokens")
    val tokens: String?=""
)
