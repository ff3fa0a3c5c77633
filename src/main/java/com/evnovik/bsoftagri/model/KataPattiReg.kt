/*
 * Holds one record that Gson fills from the snake_case JSON keys named in each annotation; it has
 * no behaviour of its own.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * saudaPrice and weight have no default, so Kotlin callers must pass them; the other fields
 * default to an empty string but stay nullable.
 */
data class KataPattiReg(
    @SerializedName("gaon_taluka")
    val gaonTaluka: String? = "",
    @SerializedName("sauda_id")
    val saudaId: String? = "",
    @SerializedName("sauda_price")
    val saudaPrice: List<String>? ,
    @SerializedName("shetkari_name")
    val shetkariName: String? = "",
    @SerializedName("shetkari_reg_no")
    val shetkariRegNo: String? = "",
    @SerializedName("shetmaal")
    val shetmaal: String? = "",
    @SerializedName("subcrop")
    val subcrop: String? = "",
    @SerializedName("token_number")
    val tokenNumber: String? = "",
    @SerializedName("total_price")
    val totalPrice: String? = "",
    @SerializedName("vyapari_name")
    val vyapariName: String? = "",
    @SerializedName("weight")
    val weight: List<String>?
)
