/*
 * Pairs a Baki and a Total read by Gson from JSON.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Nandgaon(

    @SerializedName("baki")
    val baki: Baki,
    @SerializedName("total")
    val total: Total
)
