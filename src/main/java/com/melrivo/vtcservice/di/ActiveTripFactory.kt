/*
 * Koin definition that builds a new DriverUnavailableHandler on each call. The trip-status use
 * case comes from useCaseScope(scope), and the two state holders come from the passed scope
 * itself.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.DriverUnavailableHandler
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ActiveTripFactory : Lambda<DriverUnavailableHandler>(2),
    Function2<Scope, ParametersHolder, DriverUnavailableHandler> {

    /**
     * The ParametersHolder is ignored. If any of the three lookups has no matching definition,
     * Koin throws and no handler is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DriverUnavailableHandler = DriverUnavailableHandler(
        handleTripStatusUseCase = useCaseScope(scope).get<HandleActiveTripStatusUseCase>(),
        mainViewStateHolder = scope.get<MainViewStateHolder>(),
        activeTripStateHolder = scope.get<ActiveTripStateHolder>(),
    )

    companion object {
        @JvmField
        val instance: ActiveTripFactory = ActiveTripFactory()
    }
}
