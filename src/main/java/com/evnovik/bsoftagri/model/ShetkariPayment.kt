/*
 * Holds an adta_id, a total price and a firm name from JSON, all kept as nullable strings, and
 * writes them to an Android Parcel and reads them back by hand.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShetkariPayment(
    @SerializedName("adta_id")
    val adta_id: String? = "",
    @SerializedName("totalPrice")
    val totalPrice: String? = "",
    @SerializedName("firmname")
    val firmname: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declared order; createFromParcel reads them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adta_id)
        parcel.writeString(totalPrice)
        parcel.writeString(firmname)
    }

    companion object CREATOR : Parcelable.Creator<ShetkariPayment?> {
        override fun createFromParcel(parcel: Parcel): ShetkariPayment {
            // These reads have no `!!`, so a null written by writeToParcel comes back as null
            // instead of throwing.
            return ShetkariPayment(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShetkariPayment?> {
            return arrayOfNulls(size)
        }
    }
}
