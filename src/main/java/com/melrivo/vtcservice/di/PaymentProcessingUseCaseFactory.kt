/*
 * Builds a LockPaymentMethodUseCase from a Koin scope, combining the payment repository with use
 * cases for the method code, the action id, error reporting and closing the indirect payment
 * screen.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [LockPaymentMethodUseCase].
 */
internal object PaymentProcessingUseCaseFactory : Function2<Scope, ParametersHolder, LockPaymentMethodUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LockPaymentMethodUseCase {
        // Only the repository comes directly from the scope; each of the four use cases calls
        // createVtcChildScope() separately.
        return LockPaymentMethodUseCase(
            paymentRepository = scope.get(),
            getPaymentMethodCodeUseCase = scope.createVtcChildScope().get(),
            getPaymentActionIdUseCase = scope.createVtcChildScope().get(),
            reportAppErrorUseCase = scope.createVtcChildScope().get(),
            closeIndirectPaymentScreenUseCase = scope.createVtcChildScope().get(),
        )
    }
}
