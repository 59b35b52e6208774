/*
 * Notification request body, serialized with its property names as keys.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.Serializable

@Serializable
data class SendNotificationParams(
    val content: String,
    val serviceName: String
)
