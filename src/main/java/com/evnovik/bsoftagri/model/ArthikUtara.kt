/*
 * Gson model for one monthly record, holding the month-year, two amounts as strings and a nested
 * list of PaidDetails.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The strings default to empty, but paidDetailsList has no default and must be passed, possibly as
 * null.
 */
data class ArthikUtara(
    @SerializedName("monthYear")
    val monthYear: String?="",
    @SerializedName("ekunKharediKimaat")
    val ekunKharediKimaat: String?="",
    @SerializedName("bazarFeeDekharekhFee")
    val bazarFeeDekharekhFee: String?="",
    @SerializedName("paidDetails")
    val paidDetailsList: ArrayList<PaidDetails>?
)
