/*
 * Assembles CancelTripAfterDriverAssignedUseCase from several collaborators. The active-trip and
 * main-view state holders, CancelTripUseCase and the accepted check are taken from the passed
 * scope. The active-trip status handler and the multi-stop check are resolved through vtcScope(s).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripAfterDriverAssignedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import org.koin.core.parameter.ParametersHolder

object ActiveTripStateFactory : (org.koin.core.scope.Scope, ParametersHolder) -> CancelTripAfterDriverAssignedUseCase {
    /**
     * The constructor arguments are positional, so their order here must track the constructor's
     * parameter list.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = CancelTripAfterDriverAssignedUseCase(
        s.get<ActiveTripStateHolder>(),
        s.get<CancelTripUseCase>(),
        s.get<MainViewStateHolder>(),
        vtcScope(s).get<HandleActiveTripStatusUseCase>(),
        vtcScope(s).get<IsMultiStopsTripUseCase>(),
        s.get<IsTripAcceptedUseCase>(),
    )
}
