/*
 * Kotlinx-serialization model of a join-room reply, mapping snake_case JSON keys onto properties.
 */
package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ttl falls back to null when absent, while id, is_persistent and users are required and decoding
 * throws without them.
 */
@Serializable
data class JoinRoomResponse(
    val id: String,
    @SerialName("is_persistent")
    val isPersistent: Boolean,
    val ttl: Int? = null,
    val users: List<User>
) {
    /**
     * Each user needs external_id, but display_name may be omitted.
     */
    @Serializable
    data class User(
        @SerialName("display_name")
        val displayName: String? = null,
        @SerialName("external_id")
        val externalId: String,
    )
}
