package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * user_type defaults to "1". Every field has a default, so Gson parsing of a response without
 * user_type keeps "1".
 */
data class DataModelLoginData(

    @SerializedName("status")
    val status: String? ="",
    @SerializedName("message")
    val message: String?= "",

    @SerializedName("is_pincode")
    val is_pincode: String?="",
    @SerializedName("user_id")
    val user_id: String?="",

    @SerializedName("user_type")
    var user_type: String?="1",

    @SerializedName("user_designation")
    var user_designation: String?="",

    @SerializedName("reg_no")
    var reg_no: String?="",

    @SerializedName("name")
    val name: String?="",

    @SerializedName("firmname")
    val firmname: String?="",

)
