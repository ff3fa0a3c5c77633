package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this from the login response by JSON key; a key absent from the response keeps the
 * default, and a JSON null comes through as null, so every field is nullable. User type, designation
 * and reg_no are var, so they can be changed after parsing.
 */
data class DataModelLoginStatus(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("is_pincode")
    val is_pincode: String? = "",
    @SerializedName("user_id")
    val user_id: String? = "",
    @SerializedName("user_type")
    var user_type: String? = "",
    @SerializedName("user_designation")
    var user_designation: String? = "",
    @SerializedName("reg_no")
    var reg_no: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("firmname")
    val firmname: String? = "",
    )
