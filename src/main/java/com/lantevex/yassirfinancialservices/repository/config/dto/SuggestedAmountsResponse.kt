/*
 * Serializable payload with optional suggested integer amounts, null when absent, and a required
 * enabled flag.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedAmountsResponse(
    val amounts: List<Int>? = null,
    val enabled: Boolean
)
