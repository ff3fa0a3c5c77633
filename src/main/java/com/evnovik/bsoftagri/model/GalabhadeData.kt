/*
 * Wraps a JSON reply: a total as text plus an optional list of GalaBhade rows.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GalabhadeData(
    @SerializedName("total_bhade")
    val total_bhade: String,
    @SerializedName("galabhade")
    val galabhade: ArrayList<GalaBhade>?,
)
