/*
 * Distinguishes audio from video media; no other media kind exists here.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class MediaType{
    audio,
    video,
}
