/*
 * Holds two Koin factories for navigation use cases. One builds ShowTripCompleteUseCase from the
 * main view state holder plus two payment checks, and the other builds OpenRequestTripUseCase from
 * the view state holder alone. The state holder is always taken from the passed scope, while both
 * payment checks go through separate createVtcChildScope() calls. Because get() infers its type
 * from the declared local, the explicit variable types decide what is resolved.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowTripCompleteUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigationRouteUseCaseFactory : Function2<Scope, ParametersHolder, ShowTripCompleteUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShowTripCompleteUseCase {
        // Dependencies are resolved in this order, then passed in constructor order
        val mainViewStateHolder: MainViewStateHolder = scope.get()
        val isEPaymentRequiredUseCase: IsEPaymentRequiredUseCase = scope.createVtcChildScope().get()
        val isIndirectEPaymentUseCase: IsIndirectEPaymentUseCase = scope.createVtcChildScope().get()
        return ShowTripCompleteUseCase(
            mainViewStateHolder, isEPaymentRequiredUseCase, isIndirectEPaymentUseCase
        )
    }
}

/**
 * Factory for [OpenRequestTripUseCase].
 */
internal object OpenRequestTripUseCaseFactory : Function2<Scope, ParametersHolder, OpenRequestTripUseCase> {
    /**
     * Binding by the name mainViewStateHolder means that reordering the constructor's parameters
     * does not change which value goes where.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenRequestTripUseCase {
        return OpenRequestTripUseCase(
            mainViewStateHolder = scope.get(),
        )
    }
}
