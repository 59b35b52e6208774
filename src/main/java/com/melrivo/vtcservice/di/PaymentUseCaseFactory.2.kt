package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds ValidatePaymentMethodUseCase; its GetPaymentSessionUseCase comes through vtcScope(s), not
 * straight from s.
 */
object PaymentUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> ValidatePaymentMethodUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = ValidatePaymentMethodUseCase(
        vtcScope(s).get<GetPaymentSessionUseCase>(),
    )
}
