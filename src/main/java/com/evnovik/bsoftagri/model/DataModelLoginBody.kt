package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Same fields as DataModelLoginData, except user_type defaults to "" here. Every field has a
 * default, so Gson keeps it for a key absent from the JSON.
 */
data class DataModelLoginBody(

    @SerializedName("status")
    val status: String? ="",
    @SerializedName("message")
    val message: String?= "",

    @SerializedName("is_pincode")
    val is_pincode: String?="",
    @SerializedName("user_id")
    val user_id: String?="",

    @SerializedName("user_type")
    var user_type: String?="",

    @SerializedName("user_designation")
    var user_designation: String?="",

    @SerializedName("reg_no")
    var reg_no: String?="",

    @SerializedName("name")
    val name: String?="",

    @SerializedName("firmname")
    val firmname: String?="",

)
