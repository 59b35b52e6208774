/*
 * Single-value result holding a Float toPay amount.
 */
package com.melrivo.common.domain.model

data class CancellationResult(
    val toPay: Float
)
