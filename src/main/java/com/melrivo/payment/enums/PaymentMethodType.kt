/*
 * Declares two payment method kinds, DIRECT and INDIRECT, carrying no data.
 */
package com.melrivo.payment.enums

enum class PaymentMethodType {
    DIRECT,
    INDIRECT
}
