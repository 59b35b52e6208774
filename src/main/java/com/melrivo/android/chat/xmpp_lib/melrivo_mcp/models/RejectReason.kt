/*
 * Gives the two reasons a rejection can carry: intentional or busy.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class RejectReason{
    intentional,
    busy,
}
