package com.melrivo.triphistory.domain.usecases.pricedetail

import com.melrivo.triphistory.domain.providers.PaymentResourcesProvider

/**
 * Domain use case for resolving the payment method's display resources.
 */
internal class PaymentMethodResourcesUseCase(
    private val paymentResourcesProvider: PaymentResourcesProvider
) {
    /**
     * Returns a pair of [labelRes, iconRes]
     */
    fun getPaymentResources(paymentMethod: String?): Pair<Int, Int> =
        paymentResourcesProvider.getPaymentLabelRes(paymentMethod) to
                paymentResourcesProvider.getPaymentIconRes(paymentMethod)
}
