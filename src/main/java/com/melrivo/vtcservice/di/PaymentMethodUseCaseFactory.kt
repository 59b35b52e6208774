/*
 * Builds a PaymentMethodUseCase whose repository argument is the VtcSettingsProvider resolved in
 * the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.PaymentMethodUseCase
import com.melrivo.vtcservice.domain.VtcSettingsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentMethodUseCaseFactory : (Scope, ParametersHolder) -> PaymentMethodUseCase {
    /**
     * Koin throws during this call if no provider definition is reachable.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentMethodUseCase =
        PaymentMethodUseCase(repository = scope.get<VtcSettingsProvider>())
}
