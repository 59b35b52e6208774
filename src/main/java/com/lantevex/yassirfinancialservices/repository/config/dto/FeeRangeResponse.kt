/*
 * Holds one decoded fee range; a missing fee decodes as null.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.Serializable

/**
 * Bounds get a currency only in toFeeRange.
 */
@Serializable
data class FeeRangeResponse(
    val fee: Long? = null,
    @Serializable(with = FeeTypeSerializer::class)
    val type: FeeType,
    val from: Long,
    val to: Long
)
