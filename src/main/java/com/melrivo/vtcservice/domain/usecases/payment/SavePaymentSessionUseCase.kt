package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.repository.PaymentRepository

class SavePaymentSessionUseCase(
    private val paymentRepository: PaymentRepository,
    private val paymentStateHolder: PaymentStateHolder,
    private val isPaymentBaseURLTipUseCase: IsTippingPaymentUrlSelectedUseCase,
) {

    fun savePaymentSession() {
        // The same selection check as GetRepositoryPaymentSessionUseCase picks the write:
        // setPaymentSession when MelrivoPay is selected, otherwise updatePaymentSession.
        if (isPaymentBaseURLTipUseCase()) {
            paymentRepository.setPaymentSession(paymentStateHolder.copyCurrentSession())
        } else {
            paymentRepository.updatePaymentSession(paymentStateHolder.copyCurrentSession())
        }
    }
}
