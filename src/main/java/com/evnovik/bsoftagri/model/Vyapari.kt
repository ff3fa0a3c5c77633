/*
 * Describes a record with id, yard, first, middle and last names and firmname, read by Gson and
 * passed through a Parcel. Every field defaults to an empty string, so the class can be built with
 * no arguments. The Parcel path writes and reads all six values by position, so both sides must
 * keep one order.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Vyapari(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("yard")
    val yard: String? = "",
    @SerializedName("firstname")
    val firstname: String? = "",
    @SerializedName("middlename")
    val middlename: String? = "",
    @SerializedName("lastname")
    val lastname: String? = "",
    @SerializedName("firmname")
    val firmname: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(yard)
        parcel.writeString(firstname)
        parcel.writeString(middlename)
        parcel.writeString(lastname)
        parcel.writeString(firmname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vyapari> {
        override fun createFromParcel(parcel: Parcel): Vyapari {
            // Values come back by position, so a null written for firmname returns as null, not as
            // the empty-string default.
            return Vyapari(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Vyapari?> {
            return arrayOfNulls(size)
        }
    }
}
