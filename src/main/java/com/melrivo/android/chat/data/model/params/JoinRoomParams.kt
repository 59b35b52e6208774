/*
 * Serializable room parameters: the room name encodes as room, and ttl defaults to 2,592,000
 * seconds (60·60·24·30).
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinRoomParams constructor(
    @SerialName("room") val roomName: String,
    val ttl: Int? = 60 * 60 * 24 * 30, // 30 days
)
