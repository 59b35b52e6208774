/*
 * Koin definition that builds GetTripStatusTextUseCase from a single dependency resolved through
 * useCaseScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripStatusTextUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActiveTripStatusFactory : Lambda<GetTripStatusTextUseCase>(2),
    Function2<Scope, ParametersHolder, GetTripStatusTextUseCase> {

    /**
     * The get() call has no type argument, so Koin looks up whatever type the constructor
     * parameter declares; the parameters are not used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetTripStatusTextUseCase = GetTripStatusTextUseCase(
        getTripSessionActiveTripUseCase = useCaseScope(scope).get(),
    )

    companion object {
        @JvmField
        val instance: ActiveTripStatusFactory = ActiveTripStatusFactory()
    }
}
