/*
 * Serializable response carrying notification content, a service name and an optional message id
 * read from "message_id".
 */
package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendNotificationResponse(
    val content: String,
    val serviceName: String,
    @SerialName("message_id")
    val messageId: String? = null
)
