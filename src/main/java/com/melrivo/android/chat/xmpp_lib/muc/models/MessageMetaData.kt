/*
 * Holds a message id and a date in milliseconds, both nullable.
 */
package com.melrivo.android.chat.xmpp_lib.muc.models

data class MessageMetaData(
    val msgId: String?,
    val dateInMillis: Long?
)
