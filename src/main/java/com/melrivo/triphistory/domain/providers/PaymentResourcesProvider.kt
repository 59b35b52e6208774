/*
 * Contract that maps a nullable payment-method name to icon and label resource ids.
 */
package com.melrivo.triphistory.domain.providers

interface PaymentResourcesProvider {
    fun getPaymentIconRes(paymentMethod: String?): Int
    fun getPaymentLabelRes(paymentMethod: String?): Int
}
