/*
 * Picks which stored session the repository returns: getCurrentPaymentSession when the tipping
 * payment URL is selected, otherwise getPaymentSession.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.payment.models.PaymentSession
import com.melrivo.vtcservice.domain.repository.PaymentRepository

class GetRepositoryPaymentSessionUseCase(
    private val paymentRepository: PaymentRepository,
    private val isPaymentBaseURLTipUseCase: IsTippingPaymentUrlSelectedUseCase,
) {
    /**
     * Evaluated on every access, so changing the URL selection between reads changes which
     * repository method answers.
     */
    val repositoryPaymentSession: PaymentSession
        get() = if (isPaymentBaseURLTipUseCase()) {
            paymentRepository.getCurrentPaymentSession()
        } else {
            paymentRepository.getPaymentSession()
        }
}
