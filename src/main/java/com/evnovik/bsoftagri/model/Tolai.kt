package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Monthly weighing charge total, as text; the twin of Hamali. The empty default also holds for
 * a key absent from the JSON; a JSON null still gives null.
 */
data class Tolai(
    @SerializedName("tolai")
    val tolai: String? = "",
)
