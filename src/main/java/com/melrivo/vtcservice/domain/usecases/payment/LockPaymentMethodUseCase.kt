/*
 * Locks the chosen payment method through the repository and, once a cash lock succeeds, closes
 * the indirect payment screen. The returned flow carries the repository's data states after
 * user-visible error handling with the error reporter.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.ext.handleUserVisibleErrors
import com.melrivo.vtcservice.domain.model.DataState
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class LockPaymentMethodUseCase(
    private val paymentRepository: PaymentRepository,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val getPaymentActionIdUseCase: GetPaymentMethodNameUseCase,
    private val reportAppErrorUseCase: ReportAppErrorUseCase,
    private val closeIndirectPaymentScreenUseCase: CloseIndirectPaymentScreenUseCase,
) {
    /**
     * Both arguments are read when invoke runs. The "CASH" check in onEach rereads
     * paymentDescription at each emission, so a change between the two moments is seen only by the
     * check.
     */
    operator fun invoke(): Flow<DataState<Unit>> =
        paymentRepository.lockPaymentMethod(
            paymentMethodCode = getPaymentMethodCodeUseCase.paymentDescription,
            actionID = getPaymentActionIdUseCase.paymentMethodName,
        ).handleUserVisibleErrors(reportAppErrorUseCase)
            .onEach {
            if (it is DataState.Success && getPaymentMethodCodeUseCase.paymentDescription == "CASH") {
                closeIndirectPaymentScreenUseCase.closeIndirectPaymentScreen(false)
            }
        }
}
