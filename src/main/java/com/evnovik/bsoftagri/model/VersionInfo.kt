package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * Holds versionCode and force_app_update as Gson reads them, both strings.
 */
data class VersionInfo(

    @SerializedName("versionCode")
    val versionCode: String,
    @SerializedName("force_app_update")
    val force_app_update: String

)
