/*
 * Carries one record that Gson fills from JSON keys and that can be flattened into a Parcel and
 * rebuilt, for example to pass it between Android components. writeToParcel writes the seven
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Katapatti(
    @SerializedName("crop_name")
    val cropName: String?,
    @SerializedName("crop_weight")
    val cropWeight: ArrayList<String>?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("sauda_id")
    val saudaId: String?,
    @SerializedName("sauda_price")
    val saudaPrice: ArrayList<String>?,
    @SerializedName("total_price")
    val totalPrice: String?,
    @SerializedName("vahantype")
    val vahantype: String?
) : Parcelable {
    /**
     * Each read must match writeToParcel's order, because a Parcel holds values by position, not
     * by name; swapping two string reads would put values in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cropName)
        // A string list written here comes back through createStringArrayList, which returns null
        // for a null list.
        parcel.writeStringList(cropWeight)
        parcel.writeString(quantity)
        parcel.writeString(saudaId)
        parcel.writeStringList(saudaPrice)
        parcel.writeString(totalPrice)
        parcel.writeString(vahantype)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Katapatti> {
        override fun createFromParcel(parcel: Parcel): Katapatti {
            return Katapatti(parcel)
        }

        override fun newArray(size: Int): Array<Katapatti?> {
            return arrayOfNulls(size)
        }
    }
}
