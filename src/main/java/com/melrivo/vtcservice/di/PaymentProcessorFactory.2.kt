package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds StartPaymentUseCase. PaymentActions and PaymentStateHolder come from s, and
 * GetPaymentSessionUseCase comes through vtcScope(s).
 */
object PaymentProcessorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> StartPaymentUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = StartPaymentUseCase(
        s.get<PaymentActions>(),
        vtcScope(s).get<GetPaymentSessionUseCase>(),
        s.get<PaymentStateHolder>(),
    )
}
