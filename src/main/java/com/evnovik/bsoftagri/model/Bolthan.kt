/*
 * Gson reads nested Baki and Total objects from the keys baki and total.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class Bolthan(
    @SerializedName("baki")
    val baki: Baki,
    @SerializedName("total")
    val total: Total
)
