/*
 * Models a push-token reply decoded with kotlinx.serialization: a registration id plus XMPP push
 * settings holding nested form options, with JSON keys mapped to Kotlin names.
 */
package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushTokenResponse(
    @SerialName("registration_id") val registrationId: String,
    val xmpp: Xmpp
) {
    @Serializable
    data class Xmpp(
        val node: String,
        @SerialName("push_server_jid") val pushServerJid: String,
        @SerialName("form_options") val fromOptions: FormOptions
    )

    @Serializable
    data class FormOptions(
        @SerialName(PUSH_REGISTRATION_ID_KEY) var urnMelrivoChatPushRegistrationId: String,
    )

    companion object {
        /**
         * Also the exact JSON key for the FormOptions field, so changing it changes which key
         * decodes.
         */
        const val PUSH_REGISTRATION_ID_KEY = "urn:melrivo:chat:push:registration-id"
    }
}
