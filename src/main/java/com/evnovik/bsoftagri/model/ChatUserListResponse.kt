/*
 * Wraps a users list; with no SerializedName, Gson matches the property name as the key.
 */
package com.evnovik.bsoftagri.model

data class ChatUserListResponse(
    val users: List<RegisterRequestResponse>
)
