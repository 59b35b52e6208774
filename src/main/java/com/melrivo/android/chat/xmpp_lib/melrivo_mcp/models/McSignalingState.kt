/*
 * Enumerates six signaling states, from candidate and offer through ringing to end.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class McSignalingState{
    candidate,
    offer,
    ringing,
    accept,
    reject,
    end,
}
