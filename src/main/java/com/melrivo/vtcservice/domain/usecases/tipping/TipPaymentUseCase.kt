/*
 * Keeps a private PaymentRepository reference and declares no members.
 */
package com.melrivo.vtcservice.domain.usecases.tipping

import com.melrivo.vtcservice.domain.repository.PaymentRepository

class TipPaymentUseCase(
    private val paymentRepository: PaymentRepository,
)
