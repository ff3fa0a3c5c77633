package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * One page of token totals; list is null when the key is missing.
 */
data class TokenData(
    @SerializedName("list")
    val list: ArrayList<Token>?,
)
