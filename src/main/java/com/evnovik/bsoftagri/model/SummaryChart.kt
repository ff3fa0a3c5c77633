/*
 * Holds three nullable strings that Gson maps from the JSON keys given in @SerializedName.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class SummaryChart(
    @SerializedName("total_suada")
    val total_suada: String?="",
    @SerializedName("remaining_suade")
    val remaining_suade: String? ="",
    @SerializedName("total_suada_users")
    val total_suada_users: String?=""
)
