/*
 * Wraps one response: the all_data rows as AwakAhval items plus a total_count string.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class AwakAhvalData(
    @SerializedName("all_data")
    val list: ArrayList<AwakAhval>?,
    @SerializedName("total_count")
    val total_count: String?=""
)
