/*
 * Carries the id of a room whose session ended, exposed by getRoomId.
 */
package com.melrivo.android.chat.util.bus

class EndRoomSessionEvent(private val roomId: String) {
    fun getRoomId() = roomId
}
