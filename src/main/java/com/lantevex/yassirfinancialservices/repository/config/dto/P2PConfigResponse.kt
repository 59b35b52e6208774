package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both bounds are minor-unit amounts, copied unchanged into Currency.minor.
 */
@Serializable
data class P2PConfigResponse(
    @SerialName("min_amount")
    val minAmount: Long,
    @SerialName("max_amount")
    val maxAmount: Long
)
