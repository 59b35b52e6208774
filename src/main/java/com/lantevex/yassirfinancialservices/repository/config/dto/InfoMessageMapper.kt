package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage2

fun InfoMessageResponse.toInfoMessage(): RemoteMessage2 {
    // Title and message are converted separately, each keyed by en, fr and ar.
    return RemoteMessage2(
        title = title.toLocalizedMap(),
        message = message.toLocalizedMap()
    )
}
