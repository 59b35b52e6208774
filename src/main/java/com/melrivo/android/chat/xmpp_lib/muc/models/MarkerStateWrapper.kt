package com.melrivo.android.chat.xmpp_lib.muc.models

import org.jivesoftware.smackx.chat_markers.ChatMarkersState

// Wrapper class to hold markers state and the respective Message Stanza Id
data class MarkerStateWrapper(
    val state: ChatMarkersState,
    val id: String
)
