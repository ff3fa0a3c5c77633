package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the login, OTP, PIN, password, logout and complaint calls, and the logged-in user kept
 * in preferences as JSON. status is "Success" or "Fail"; the other fields are set only by the calls
 * that log a user in. user_type is a var because the app stamps the chosen role onto it before
 * saving. The empty defaults also hold for keys absent from the JSON; a JSON null still gives null.
 */
data class UserData(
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
    val user_designation: String? = "",
    @SerializedName("user_access")
    val user_access: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("firmname")
    val firmname: String? = "",
    @SerializedName("reg_no")
    val reg_no: String? = "",
)
