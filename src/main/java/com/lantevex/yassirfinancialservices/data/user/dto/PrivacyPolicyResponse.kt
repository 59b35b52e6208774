/*
 * Serializable response holding a link and a language string.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyPolicyResponse(
    val link: String,
    val language: String,
)
