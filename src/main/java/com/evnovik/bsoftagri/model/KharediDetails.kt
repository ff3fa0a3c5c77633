/*
 * Carries one record of seven nullable strings, which Gson fills from the JSON keys named in the
 * annotations. It is also Parcelable: writeToParcel writes the fields in declaration order, and
 * CREATOR rebuilds the object through the Parcel constructor, reading them back in that same
 * order.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KharediDetails(
    @SerializedName("firstname")
    val firstname: String? = "",
    @SerializedName("middlename")
    val middlename: String? = "",
    @SerializedName("lastname")
    val lastname: String? = "",
    @SerializedName("vvillage_name")
    val vvillage_name: String? = "",
    @SerializedName("mobile_number")
    val mobile_number: String? = "",
    @SerializedName("net_price")
    val net_price: String? = "",
    @SerializedName("sauda_time")
    val sauda_time: String? = ""
):Parcelable {
    /**
     * All seven values are strings, so a read in the wrong order still works but puts each value
     * in the wrong property; this order must stay in step with writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * A null field is written as a null string and read back as null, not as the empty-string
     * default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstname)
        parcel.writeString(middlename)
        parcel.writeString(lastname)
        parcel.writeString(vvillage_name)
        parcel.writeString(mobile_number)
        parcel.writeString(net_price)
        parcel.writeString(sauda_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances; newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<KharediDetails> {
        override fun createFromParcel(parcel: Parcel): KharediDetails {
            return KharediDetails(parcel)
        }

        override fun newArray(size: Int): Array<KharediDetails?> {
            return arrayOfNulls(size)
        }
    }

}
