/*
 * Holds lid and a type name, read by Gson under the same keys License uses.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class LicenseType(
    @SerializedName("lid") val lid: String? = "",
    @SerializedName("type_name") val typeName: String? = ""
)
