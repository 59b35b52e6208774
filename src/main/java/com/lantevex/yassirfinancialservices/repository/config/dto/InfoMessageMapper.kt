/*
 * Converts a decoded info message into a RemoteMessage whose title and message are language-keyed
 * maps.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage

fun InfoMessageResponse.toInfoMessage(): RemoteMessage {
    return RemoteMessage(
        title = title.toLocalizedMap(),
        message = message.toLocalizedMap()
    )
}
