package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Monthly weighing charge total, as text; the twin of Hamali. The empty default applies only
 * through Kotlin constructors; Gson may still set null.
 */
data class Tolai(
    @SerializedName("tolai")
    val tolai: String? = "",
)
