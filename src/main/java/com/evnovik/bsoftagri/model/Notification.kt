/*
 * Carries a notification's title and message from JSON and passes them through an Android Parcel
 * by hand.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("noti_title")
    val noti_title:String,
    @SerializedName("noti_message")
    val noti_message:String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the title and then the message; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noti_title)
        parcel.writeString(noti_message)
    }
    /**
     * The `!!` reads throw if the parcel holds null where a string is expected.
     */
    companion object CREATOR : Parcelable.Creator<Notification?> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
