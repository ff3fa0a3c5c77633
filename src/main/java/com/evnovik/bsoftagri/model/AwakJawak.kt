/*
 * Holds one record of five nullable strings and a list of file strings, filled by Gson.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class AwakJawak(
    @SerializedName("from_whom")
    val from_whom: String?="",
    @SerializedName("letter_owner_name")
    val letter_owner_name: String?="",
    @SerializedName("files")
    val files: ArrayList<String>?= null,
    @SerializedName("for_whom")
    val for_whom: String?="",
    @SerializedName("date")
    val date: String?="",
    @SerializedName("subject")
    val subject: String?=""
)
