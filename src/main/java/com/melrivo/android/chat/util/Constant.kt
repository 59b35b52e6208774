package com.melrivo.android.chat.util

object Constant {

    const val CHAT_SERVICE_DATA = "CHAT_SERVICE_DATA"
    const val CHAT_USER_KEY = "chatuser"
    const val JOINING_ROOM_EVENT = "joining_room"
    const val FCM = "FCM"
    /**
     * Default DSN that getAndroidSentryOptions uses when no other is passed. The project's DSN
     * (https://SENTRY_PUBLIC_KEY@SENTRY_ORG.ingest.sentry.io/SENTRY_PROJECT_ID) is not in the
     * source; an empty DSN keeps Sentry off.
     */
    const val dsn = ""
}
