/*
 * Holds one record of eight nullable strings that Gson fills from the JSON keys named in each
 * @SerializedName, and lets it travel through an Android Parcel. writeToParcel writes the fields
 * in constructor order and CREATOR reads them back positionally in that same order, so the two
 * must change together.
 */
package com.evnovik.bsoftagri.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShetkariSell(
    @SerializedName("sauda_id")
    val sauda_id: String? ="",
    @SerializedName("date")
    val date: String?="",
    @SerializedName("crop_name")
    val crop_name: String?="",
    @SerializedName("firmname")
    val firmname: String?="",
    @SerializedName("name")
    val name: String?="",
    @SerializedName("crop_weight")
    val crop_weight: String?="",
    @SerializedName("sauda_price")
    val sauda_price: String?="",
    @SerializedName("net_price")
    val net_price: String?=""
) : Parcelable {

    /**
     * Order here must match the argument order in createFromParcel, because reads are positional;
     * a null field is written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sauda_id)
        parcel.writeString(date)
        parcel.writeString(crop_name)
        parcel.writeString(firmname)
        parcel.writeString(name)
        parcel.writeString(crop_weight)
        parcel.writeString(sauda_price)
        parcel.writeString(net_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR, and ShetkariSellData also calls it
     * directly to read each nested row.
     */
    companion object CREATOR : Parcelable.Creator<ShetkariSell> {
        override fun createFromParcel(parcel: Parcel): ShetkariSell {
            return ShetkariSell(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShetkariSell?> {
            return arrayOfNulls(size)
        }
    }
}
