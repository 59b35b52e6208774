/*
 * Describes a coupon by its code, type, amount, maximum off, target amount, title and message.
 */
package com.melrivo.express_cart.domain.models

public data class CouponModel(
    val code: String,
    val type: CouponType,
    val amount: Float,
    val maxOff: Float,
    val targetAmount: Float,
    val couponTitle: String,
    val couponDedicatedMessage: String
)
