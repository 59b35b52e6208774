/*
 * Carries one analytics event: its screen, its event key and optional string params.
 */
package com.melrivo.android.chat.analytics

data class EventModel(
    var screenName: String,
    var eventKeyName: String,
    var eventParams: Map<String, String>? = null
)
