/*
 * Plain holder of username, password, name and email strings, all non-null.
 */
package com.evnovik.bsoftagri.model

data class RegisterRequestResponse(
    val username: String,
    val password: String,
    val name: String,
    val email: String
)
