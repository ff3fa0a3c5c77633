/*
 * Gson model for a statement response: a list of ArthikUtara records, an ArthikUtaraTotal, a date
 * range, and several summary figures carried as strings rather than numbers.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing part. The string properties default
 * to empty, while allRecords and total have no default and must be passed when built in Kotlin.
 */
data class ArthikUtaraData(
    @SerializedName("allRecords")
    val allRecords: ArrayList<ArthikUtara>?,
    @SerializedName("total")
    val total: ArthikUtaraTotal?,
    @SerializedName("vyapari")
    val vyapari: String?="",
    @SerializedName("fromDate")
    val fromDate: String?="",
    @SerializedName("toDate")
    val toDate: String?="",
    @SerializedName("currmonth")
    val currmonth: String?="",
    @SerializedName("lastFinancialYear")
    val lastFinancialYear: String?="",
    @SerializedName("tillThisMonthPendingBajarFeeAndDekharekFee")
    val tillThisMonthPendingBajarFeeAndDekharekFee: String?="",
    @SerializedName("lastYearyeneBazarAndDekhrekhFee")
    val lastYearyeneBazarAndDekhrekhFee: String?="",
    @SerializedName("total_weight")
    val total_weight: String?="",
    @SerializedName("total_price")
    val total_price: String?="",
    @SerializedName("danikras")
    val danikras: String?="",
)
