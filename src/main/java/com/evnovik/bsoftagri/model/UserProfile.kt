/*
 * Holds a status and message pair that Gson fills from JSON keys of the same names, and carries it
 * across an Android Parcel by writing both strings in a fixed order.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProfile> {
        /**
         * Reads in the order writeToParcel wrote, so the first string becomes status; swapping
         * either side would put message into status.
         */
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
