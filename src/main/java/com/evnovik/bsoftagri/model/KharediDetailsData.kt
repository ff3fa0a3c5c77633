/*
 * Carries a Gson-parsed list of KharediDetails and its total net price string, and moves them
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, and each item is handed to the KharediDetails parcel
 * format.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KharediDetailsData(
    @SerializedName("allData") val list: ArrayList<KharediDetails>?,
    @SerializedName("total_net_price") val total_net_price: String? = ""
) : Parcelable {
    // The list is stored as a presence flag, its size, then each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val items = ArrayList<KharediDetails>(size)
            for (i in 0 until size) {
                items.add(KharediDetails.CREATOR.createFromParcel(parcel))
            }
            items
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            // Flag 0 keeps a null list null when it is read back; an empty list instead writes 1
            // and then size 0, and comes back as an empty list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (details in list) {
                details.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(total_net_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KharediDetailsData> {
        override fun createFromParcel(parcel: Parcel): KharediDetailsData {
            return KharediDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<KharediDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
