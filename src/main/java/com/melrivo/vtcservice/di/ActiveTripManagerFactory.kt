/*
 * Koin factory that builds the ActiveTripIdUseCase for vtc_scope. The module registers it with
 * scoped, so one instance is kept per scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase

internal object ActiveTripManagerFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ActiveTripIdUseCase> {
    /**
     * Resolves its one dependency from the scope that invokes it. Koin takes the type from the
     * constructor parameter.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): ActiveTripIdUseCase =
        ActiveTripIdUseCase(
            getTripSessionActiveTripUseCase = scope.get(),
        )
}
