/*
 * Serializable payload holding one token string, encoded under the key super_app_token instead of
 * its property name.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPrivacyPolicyBody(
    @SerialName("super_app_token") val superAppToken: String,
)
