package com.melrivo.vtcservice.core.enums

/** The state of the trip's chat with the driver. */
enum class ChatStatus {
    CHAT_DISABLE,
    CHAT_NOT_CONNECTED,
    CHAT_CONNECTING,
    CHAT_CONNECTION_SUCCESS,
    CHAT_CONNECTION_FAILED,
}
