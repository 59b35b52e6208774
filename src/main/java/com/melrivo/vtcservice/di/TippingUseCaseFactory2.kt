/*
 * Supplies Koin with a TipPaymentUseCase, resolving its single constructor dependency from the
 * passed scope by inferred type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.TipPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingUseCaseFactory2 : Function2<Scope, ParametersHolder, TipPaymentUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): TipPaymentUseCase {
        return TipPaymentUseCase(scope.get())
    }
}
