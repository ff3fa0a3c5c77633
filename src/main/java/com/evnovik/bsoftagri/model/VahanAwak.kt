/*
 * Carries eight nullable strings that Gson maps from JSON, among them count, crop_name and the
 * pote and goni values, and makes them Parcelable. writeToParcel and createFromParcel must keep
 * one field order, since a Parcel stores values by position, not by name.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VahanAwak(
    @SerializedName("count")
    val count: String?,
    @SerializedName("pote")
    val pote: String?,
    @SerializedName("goni")
    val goni: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("crop_name")
    val crop_name: String?,
    @SerializedName("pote_count")
    val pote_count: String?,
    @SerializedName("goni_count")
    val goni_count: String?,
) : Parcelable {

    /**
     * Writes all eight fields in constructor order, so a new field must be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(pote)
        parcel.writeString(goni)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(crop_name)
        parcel.writeString(pote_count)
        parcel.writeString(goni_count)
    }

    /**
     * Only strings are written and no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VahanAwak> {
        override fun createFromParcel(parcel: Parcel): VahanAwak {
            // Arguments are positional, so the eighth readString becomes goni_count, and a null
            // written for any field reads back as null.
            return VahanAwak(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VahanAwak?> {
            return arrayOfNulls(size)
        }
    }
}
