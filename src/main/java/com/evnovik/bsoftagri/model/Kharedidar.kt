/*
 * Holds an id and a firm name parsed by Gson, and passes them between components as a Parcelable.
 * writeToParcel writes id first and then firmname, and the Parcel constructor reads them back in
 * that same order, so reordering either side would swap the two fields.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Kharedidar(
    @SerializedName("id") val id: String? = "",
    @SerializedName("firmname") val firmname: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firmname)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Kharedidar> {
        override fun createFromParcel(parcel: Parcel): Kharedidar {
            return Kharedidar(parcel)
        }

        override fun newArray(size: Int): Array<Kharedidar?> {
            return arrayOfNulls(size)
        }
    }
}
