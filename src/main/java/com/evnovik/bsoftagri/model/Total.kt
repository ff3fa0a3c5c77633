package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Figures per yard, keyed by the yard names the app sends ("bolthan", "nandgaon", "nyaydongari").
 * Each is null when its key is missing.
 */
data class Total(
    @SerializedName("bolthan")
    val bolthan: Bolthan?,
    @SerializedName("nandgaon")
    val nandgaon: Nandgaon?,
    @SerializedName("nyaydongari")
    val nyaydongari: Nyaydongari?,
)
