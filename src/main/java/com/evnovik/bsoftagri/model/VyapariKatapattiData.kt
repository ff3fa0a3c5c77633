/*
 * Holds a Gson-mapped, Parcelable response with a nullable katapatti list and its total price and
 * total weight, both kept as strings.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class VyapariKatapattiData (
    @SerializedName("katapatti")
    val katapatti: ArrayList<Katapatti>?,
    @SerializedName("total_price")
    val totalPrice: String?,
    @SerializedName("total_weight")
    val totalWeight: String?
): Parcelable
