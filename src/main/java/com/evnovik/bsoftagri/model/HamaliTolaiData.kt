/*
 * Wraps a JSON reply: an optional list of HamaliTolai rows, plus totals and sauda fields, all kept
 * as strings.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list property is named hamaliTolai while its JSON key is lowercase hamalitolai, and the
 * annotation links the two; the type allows the list to be null.
 */
data class HamaliTolaiData(
    @SerializedName("hamalitolai")
    val hamaliTolai: ArrayList<HamaliTolai>?,
    @SerializedName("total_crop_weight")
    val total_crop_weight: String,
    @SerializedName("total_hamali")
    val total_hamali: String,
    @SerializedName("total_tolai")
    val total_tolai: String,
    @SerializedName("total_varai")
    val total_varai: String,
    @SerializedName("total_weight")
    val total_weight: String,
    @SerializedName("total_total_hatova")
    val total_total_hatova: String,
    @SerializedName("total_hatova")
    val total_hatova: String,
    @SerializedName("sauda_date")
    val sauda_date: String,
    @SerializedName("sauda_id")
    val sauda_id: String,
)
