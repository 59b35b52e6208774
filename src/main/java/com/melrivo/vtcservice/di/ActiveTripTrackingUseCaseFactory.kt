/*
 * Builds an ActiveTripTrackingUseCase whose repository argument is a GetTripsUseCase.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.GetTripsUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripTrackingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveTripTrackingUseCaseFactory : (Scope, ParametersHolder) -> ActiveTripTrackingUseCase {
    /**
     * The GetTripsUseCase is resolved in the scope returned by scope.createVtcChildScope(), not in
     * the scope passed to invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripTrackingUseCase =
        ActiveTripTrackingUseCase(repository = scope.createVtcChildScope().get<GetTripsUseCase>())
}
