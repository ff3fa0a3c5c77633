/*
 * Gson-mapped record of three nullable strings, each empty unless set, named as in the JSON.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class PaidDetails(
    @SerializedName("vasulBazarFeeAndDekharekhFee")
    val vasulBazarFeeAndDekharekhFee: String? ="",
    @SerializedName("bharnaType")
    val bharnaType: String? ="",
    @SerializedName("vasulDate")
    val vasulDate: String? =""
)
