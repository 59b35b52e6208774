/*
 * Plain holder of tipping settings. It overrides no equality, so two instances with identical
 * fields still compare unequal by reference.
 */
package com.melrivo.express_tipping.domain.model

class TippingSettings2(
    val tippingId: String,
    val status: Boolean,
    val tipValues: List<Double>,
    val minTipAmount: Double,
    val paymentMethods: List<Any>,
    val tipPercentageLimit: Double,
    val cancelWindowTime: Int,
    val countryCode: String,
    val countryId: String,
    val createdAt: String,
    val updatedAt: String,
)
