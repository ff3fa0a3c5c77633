/*
 * Holds one record read by Gson from JSON, which can also pass between Android components as a
 * Parcelable.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parceling code; only date and message lack an empty-string default.
 */
@Parcelize
data class Complaint(
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: String?="",
    @SerializedName("shetkari_id")
    val shetkari_id: String?="",
    @SerializedName("shetkari_name")
    val shetkari_name: String?="",
    @SerializedName("mobile_no")
    val mobile_no: String?="",
    @SerializedName("reg_no")
    val reg_no: String?="",
    @SerializedName("message")
    val message: String,
    @SerializedName("reply")
    val reply: String? = ""
) : Parcelable
