/*
 * Holds two total strings and an optional list of ShetkariSell rows that Gson reads from the
 * total_net_price, tot_crop_weight and data keys, and makes them parcelable. The totals are
 * written first, then the list with each row written inline by ShetkariSell.writeToParcel.
 * createFromParcel reads exactly that sequence, so any change to one side breaks the other.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShetkariSellData(
    @SerializedName("total_net_price")
    val total_net_price: String? ="",
    @SerializedName("tot_crop_weight")
    val tot_crop_weight: String?="",
    @SerializedName("data")
    val data: ArrayList<ShetkariSell>? = null
) : Parcelable {

    /**
     * Totals precede the list, matching the first two reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_net_price)
        parcel.writeString(tot_crop_weight)
        // A 0/1 flag marks whether the list is present, followed by its size and items
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Rows carry no per-item flag; each one uses ShetkariSell's eight-string layout.
            for (sell in data) {
                sell.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShetkariSellData> {
        override fun createFromParcel(parcel: Parcel): ShetkariSellData {
            val totalNetPrice = parcel.readString()
            val totCropWeight = parcel.readString()
            val list: ArrayList<ShetkariSell>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // Each repeat consumes one row's eight strings, so a wrong count would misalign
                // any later reads.
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    list.add(ShetkariSell.CREATOR.createFromParcel(parcel))
                }
            }
            return ShetkariSellData(totalNetPrice, totCropWeight, list)
        }

        override fun newArray(size: Int): Array<ShetkariSellData?> {
            return arrayOfNulls(size)
        }
    }
}
