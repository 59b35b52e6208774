package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

/**
 * prefix is placed after a plus sign when parsing, so it holds digits only.
 */
@Serializable
data class PhoneNumberResponse(
    val prefix: String,
    val number: String,
)
