/*
 * Mutable record of a payment method's details, filled in field by field after creation.
 */
package com.melrivo.storage.vtc.model

/**
 * Because every property has a default, Kotlin also generates a no-argument constructor.
 */
data class PaymentSessionDAO(

    var paymentMethodID: String? = null,
    var paymentMethodCode: String? = null,
    var paymentMethodName: String? = null,
    var isRefundable: Boolean = false,
    var cardBrand: String? = null,
    var photoUrl: String? = null,
    var redirectionUrl: String? = null,
    var last4digits: Int? = null,
    var type: String? = null
)
