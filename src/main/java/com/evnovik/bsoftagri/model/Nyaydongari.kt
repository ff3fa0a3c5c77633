/*
 * Pairs a Baki and a Total from the baki and total JSON keys.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Nyaydongari(
    @SerializedName("baki")
    val baki: Baki,
    @SerializedName("total")
    val total: Total
)
