/*
 * Gson-mapped month entry with its number, name and year as nullable strings, each defaulting to
 * empty.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class MonthData(
    @SerializedName("nummonth")
    val nummonth: String? = "",
    @SerializedName("month")
    val month: String? = "",
    @SerializedName("year")
    val year: String? = ""
)
