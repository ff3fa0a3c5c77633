/*
 * Gson model holding month-year options for two dropdowns plus the value preselected in each.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys, so the SerializedName values must match the server.
 */
data class ArthikUtaraDateData(
    @SerializedName("getAllMonthYearFromHisFirsSauda")
    val monthData: ArrayList<MonthData>?,
    @SerializedName("FirstDropDownSelctedMonthYear")
    val firstDropDownSelctedMonthYear: String?="",
    @SerializedName("SecondDropDownSelctedMonthYear")
    val secondDropDownSelctedMonthYear: String?="",

)
