package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The empty default also holds for a key absent from the JSON; a JSON null still gives null.
 */
data class Hamali(
    @SerializedName("hamali")
    val hamali: String? = "",
)
