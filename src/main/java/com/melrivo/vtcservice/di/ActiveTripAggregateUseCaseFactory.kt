/*
 * Builds a HandleActiveTripStatusUseCase from a Koin scope, taking the Scope and ParametersHolder
 * in the order of a Koin definition lambda. Two of its nine dependencies, the open-request-trip
 * and show-main-screen use cases, are resolved through createVtcChildScope(); the rest come
 * directly from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [HandleActiveTripStatusUseCase].
 */
internal object ActiveTripAggregateUseCaseFactory : Function2<Scope, ParametersHolder, HandleActiveTripStatusUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HandleActiveTripStatusUseCase {
        // Each scope.get() throws if Koin has no matching definition, so every dependency type
        // must be registered before this factory is invoked.
        return HandleActiveTripStatusUseCase(
            openTripDetailsScreenUseCase = scope.get(),
            openRequestTripUseCase = scope.createVtcChildScope().get(),
            showMainScreenUseCase = scope.createVtcChildScope().get(),
            hasUserTripEstimationUseCase = scope.get(),
            showNoDriverFoundScreenUseCase = scope.get(),
            melrivoChat = scope.get(),
            handlePaymentOnTripStatusChangedUseCase = scope.get(),
            activeTripStateHolder = scope.get(),
            mainViewStateHolder = scope.get(),
        )
    }
}
