package com.melrivo.android.chat.xmpp_lib.muc.listeners

/**
 * Room join result: onJoined after the MUC join succeeded, onLeft when the room is left.
 */
interface JoinListener {
    fun onJoined()
    fun onLeft(reason: String = "")
}
