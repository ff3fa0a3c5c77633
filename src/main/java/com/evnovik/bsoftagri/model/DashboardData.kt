/*
 * Holds two Gson-parsed lists, of TopShetkari and TopShetmal entries, read from the top_shetkari
 * and top_shetmal JSON keys.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class DashboardData(

    @SerializedName("top_shetkari")
    val top_shetkari: ArrayList<TopShetkari>,

    @SerializedName("top_shetmal")
    val top_shetmal: ArrayList<TopShetmal>


)
