package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by the serialized names; every field has a default, so a key absent from the
 * response reads as the empty default (a JSON null still gives null).
 */
data class License(
    @SerializedName("firmname") val firmname: String? = "",
    @SerializedName("license_number") val licenseNumber: String? = "",
    @SerializedName("lid") val lid: String? = "",
    @SerializedName("type_name") val typeName: String? = "",
    @SerializedName("yard") val yard: String? = "",
    @SerializedName("firstname") val firstname: String? = "",
    @SerializedName("middlename") val middlename: String? = "",
    @SerializedName("lastname") val lastname: String? = ""
)
