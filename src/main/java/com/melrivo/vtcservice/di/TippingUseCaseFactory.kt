/*
 * Holds Koin definition functions for two tipping use cases. HasUntippedTripUseCase is built from
 * GetActiveTripUseCase2, and IgnoreTripTipUseCase is built from a tipping repository and a trip id
 * use case.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.tipping.HasUntippedTripUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingUseCaseFactory : Lambda<HasUntippedTripUseCase>(2),
    Function2<Scope, ParametersHolder, HasUntippedTripUseCase> {
    /**
     * GetActiveTripUseCase2 is resolved through createVtcChildScope rather than from the scope
     * directly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HasUntippedTripUseCase =
        HasUntippedTripUseCase(scope.createVtcChildScope().get<GetActiveTripUseCase2>(
            GetActiveTripUseCase2::class, null, null))
}

/**
 * Factory for [IgnoreTripTipUseCase].
 */
internal object IgnoreTripTipUseCaseFactory : Function2<Scope, ParametersHolder, IgnoreTripTipUseCase> {
    /**
     * Both arguments use Koin's reified get(), with the type inferred from each named constructor
     * parameter. The repository comes from the scope itself and the trip id use case from
     * createVtcChildScope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IgnoreTripTipUseCase {
        return IgnoreTripTipUseCase(
            tippingRepository = scope.get(),
            getTripIdUseCase = scope.createVtcChildScope().get(),
        )
    }
}
