/*
 * Holds one KataPatti record as Gson reads it from JSON, covering named fields, crop data, dates
 * and prices, all of them nullable so an absent key yields null.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every value, weights and prices included, arrives as text, so callers must check for null and
 * parse before doing arithmetic; cropWeight and saudaPrice are lists, while cropWeightWords is a
 * single string.
 */
data class KataPattiDetails(
    @SerializedName("aadtya_name")
    val aadtyaName: String?,
    @SerializedName("crop_name")
    val cropName: String?,
    @SerializedName("crop_weight")
    val cropWeight: ArrayList<String>?,
    @SerializedName("crop_weight_words")
    val cropWeightWords: String?,
    @SerializedName("hamali")
    val hamali: String?,
    @SerializedName("katapatti_no")
    val katapattiNo: String?,
    @SerializedName("mapari_name")
    val mapariName: String?,
    @SerializedName("net_price")
    val netPrice: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("sauda_date")
    val saudaDate: String?,
    @SerializedName("sauda_price")
    val saudaPrice: ArrayList<String>?,
    @SerializedName("shetkari_gav")
    val shetkariGav: String?,
    @SerializedName("shetkari_jilha")
    val shetkariJilha: String?,
    @SerializedName("shetkari_name")
    val shetkariName: String?,
    @SerializedName("shetkari_taluka")
    val shetkariTaluka: String?,
    @SerializedName("tolai")
    val tolai: String?,
    @SerializedName("total_price")
    val totalPrice: String?,
    @SerializedName("varai")
    val varai: String?,
    @SerializedName("vyapari_name")
    val vyapariName: String?,
    @SerializedName("yard")
    val yard: String?
)
