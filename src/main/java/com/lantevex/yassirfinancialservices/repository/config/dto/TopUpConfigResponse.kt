/*
 * Serializable top-up config payload that maps the snake_case JSON keys min_amount, max_amount and
 * fee_ranges to properties, with no defaults, so all three keys are required.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopUpConfigResponse(
    @SerialName("min_amount") val minAmount: Long,
    @SerialName("max_amount") val maxAmount: Long,
    @SerialName("fee_ranges") val feeRanges: List<FeeRangeResponse>
)
