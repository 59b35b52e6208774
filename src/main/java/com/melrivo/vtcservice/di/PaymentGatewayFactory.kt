package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds SetTipAmountUseCase, whose only dependency is the PaymentStateHolder resolved from s.
 */
object PaymentGatewayFactory : (org.koin.core.scope.Scope, ParametersHolder) -> SetTipAmountUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = SetTipAmountUseCase(
        s.get<PaymentStateHolder>(),
    )
}
