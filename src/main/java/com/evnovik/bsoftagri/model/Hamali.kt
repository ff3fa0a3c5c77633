package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * The empty default applies only through Kotlin constructors; Gson may still set null.
 */
data class Hamali(
    @SerializedName("hamali")
    val hamali: String? = "",
)
