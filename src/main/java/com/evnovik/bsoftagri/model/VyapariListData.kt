/*
 * Holds a Gson-mapped, Parcelable vyapari list response, with status and message defaulting to
 * empty strings when the constructor omits them.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VyapariListData (
    @SerializedName("sel_vyapari")
    val sel_vyapari: ArrayList<Vyapari>?,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("message")
    val message: String? = ""

): Parcelable
