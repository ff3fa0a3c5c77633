/*
 * Holds the home summary that Gson reads from JSON: maps keyed by string of BazarBhav lists, Awak
 * lists, VahanAwak and Awak values, plus an integer total.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Only number_of_gatepavti and totalSauda are non-null types, yet Gson can still leave them null
 * or zero when the key is absent.
 */
data class HomeData(
    @SerializedName("bazar_bhav")
    val bazar_bhav: HashMap<String, List<BazarBhav>>?,
    @SerializedName("awak_data")
    val awak_data: HashMap<String, List<Awak>>?,
    @SerializedName("vahan_awak")
    val vahan_awak: Map<String, VahanAwak>?,
    @SerializedName("number_of_gatepavti")
    val number_of_gatepavti: HashMap<String, Awak>,
    @SerializedName("total_sauda")
    val totalSauda: Int
)
