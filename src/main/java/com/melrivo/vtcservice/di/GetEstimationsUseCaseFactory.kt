/*
 * Builds a GetEstimationsUseCase for Koin around the ActiveTripStateHolder resolved from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetEstimationsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object GetEstimationsUseCaseFactory : Lambda<GetEstimationsUseCase>(2),
    Function2<Scope, ParametersHolder, GetEstimationsUseCase> {
    /**
     * The null qualifier and null parameters pick the holder's unqualified definition from this
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetEstimationsUseCase =
        GetEstimationsUseCase(scope.get<ActiveTripStateHolder>(
            ActiveTripStateHolder::class, null, null))
}
