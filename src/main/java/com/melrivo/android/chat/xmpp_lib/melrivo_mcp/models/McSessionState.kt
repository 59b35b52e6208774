/*
 * Enumerates four session states, with lowercase constant names.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class McSessionState{
    propose,
    accept,
    reject,
    cancel,
}
