/*
 * Gson model pairing a document's link with its display name.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

data class AnudanDoc(
    @SerializedName("doc_link")
    val docLink: String,
    @SerializedName("name")
    val name: String
)
