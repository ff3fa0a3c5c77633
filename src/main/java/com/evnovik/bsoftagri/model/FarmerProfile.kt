/*
 * Holds one farmer's profile record as Gson reads it from JSON, with each property bound by
 * @SerializedName to its snake_case key. Every field is a nullable String, including dates,
 * numbers and image references. Because every constructor parameter has a default, Kotlin on the
 * JVM also generates a no-argument constructor, so Gson can fill fields and keys missing from the
 * JSON stay as empty strings.
 */
package com.evnovik.bsoftagri.model

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still overrides the empty-string default, so callers must handle both null
 * and "" for any field. Equality and copy cover every property.
 */
data class FarmerProfile(

    @SerializedName("address")
    val address: String? = "",

    @SerializedName("adhar_number")
    val adharNumber: String? = "",

    @SerializedName("bank_IFSC")
    val bankIFSC: String? = "",

    @SerializedName("bank_account")
    val bankAccount: String? = "",

    @SerializedName("bank_branch")
    val bankBranch: String? = "",

    @SerializedName("bank_name")
    val bankName: String? = "",

    @SerializedName("birthdate")
    val birthdate: String? = "",

    @SerializedName("bloodgroup")
    val bloodgroup: String? = "",

    @SerializedName("district")
    val district: String? = "",

    @SerializedName("e_firstname")
    val eFirstname: String? = "",

    @SerializedName("e_lastname")
    val eLastname: String? = "",

    @SerializedName("e_middlename")
    val eMiddlename: String? = "",

    @SerializedName("email_address")
    val emailAddress: String? = "",

    @SerializedName("firstname")
    val firstname: String? = "",

    @SerializedName("gender")
    val gender: String? = "",

    @SerializedName("lastname")
    val lastname: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("middlename")
    val middlename: String? = "",

    @SerializedName("mobile_number")
    val mobileNumber: String? = "",

    @SerializedName("pan_number")
    val panNumber: String? = "",

    @SerializedName("satbara")
    val satbara: String? = "",

    @SerializedName("shetkari_adhaarcard")
    val shetkariAdhaarcard: String? = "",

    @SerializedName("shetkari_pancard")
    val shetkariPancard: String? = "",

    @SerializedName("shetkari_photo")
    val shetkariPhoto: String? = "",

    @SerializedName("shetkari_votingcard")
    val shetkariVotingcard: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("taluka")
    val taluka: String? = "",

    @SerializedName("village")
    val village: String? = "",

    @SerializedName("voting_card")
    val votingCard: String? = ""
)
