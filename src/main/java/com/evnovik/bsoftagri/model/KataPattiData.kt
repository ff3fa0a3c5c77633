/*
 * Wraps one Gson-parsed list of KataPattiReg entries with its date, day and total count.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The empty-string defaults help only Kotlin callers, because Gson fills absent keys with null.
 */
data class KataPattiData(
    @SerializedName("date")
    val date: String?="",
    @SerializedName("day")
    val day: String?="",
    @SerializedName("list")
        val list: ArrayList<KataPattiReg>?,
    @SerializedName("total_katapatti")
    val totalKatapatti: Int
)
