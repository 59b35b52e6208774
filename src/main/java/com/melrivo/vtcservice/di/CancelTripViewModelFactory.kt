/*
 * Creates the cancel-trip view model through Koin. All three of its dependencies come from the
 * caller's scope, and no injection parameters are used.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripModeStreamUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.ui.cancelTrip.CancelTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelTripViewModelFactory {
    /**
     * Only the submit use case names its type. The other two get calls are untyped, so Kotlin
     * infers each type from the matching constructor parameter, and changing that parameter's type
     * changes which definition Koin looks up.
     */
    val instance: (Scope, ParametersHolder) -> CancelTripViewModel = { theScope, _ ->
        CancelTripViewModel(
            getCancelReasonsUseCase = theScope.get(),
            submitCancelReasonUseCase = theScope.get<SubmitCancelReasonUseCase>(),
            isActiveTripCanceledFromAcceptedStatusUseCase = theScope.get(),
        )
    }
}
