/*
 * Holds a mapari id, a name and suadacount, all as strings parsed by Gson, and passes them between
 * components as a Parcelable. writeToParcel writes the three strings in declaration order and the
 * Parcel constructor reads them in that order, so a null field stays null through the round trip.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapariReport(
    @SerializedName("mapari_id") val mapariId: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("suadacount") val suadacount: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapariId)
        parcel.writeString(name)
        parcel.writeString(suadacount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapariReport> {
        override fun createFromParcel(parcel: Parcel): MapariReport {
            return MapariReport(parcel)
        }

        override fun newArray(size: Int): Array<MapariReport?> {
            return arrayOfNulls(size)
        }
    }
}
