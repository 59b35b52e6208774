/*
 * Serializable room parameters shaped like the join ones, but ttl defaults to 0, and the room name
 * encodes as room.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaveRoomParams(
    @SerialName("room") val roomName: String,
    val ttl: Int? = 0, // 0 days
)
