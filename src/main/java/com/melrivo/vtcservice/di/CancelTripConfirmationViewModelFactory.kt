/*
 * Creates the view model for the cancel-trip confirmation step through Koin, taking a
 * cancel-after-driver-assigned use case and an analytics processor from the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.activeTrip.CancelTripAfterDriverAssignedUseCase
import com.melrivo.vtcservice.ui.cancelTripConfirmation.CancelTripConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelTripConfirmationViewModelFactory {
    /**
     * Each call builds a new view model and ignores the ParametersHolder. Both lookups name their
     * type, and Koin's get throws if the scope has no matching definition.
     */
    val instance: (Scope, ParametersHolder) -> CancelTripConfirmationViewModel = { theScope, _ ->
        CancelTripConfirmationViewModel(
            cancelTripAfterDriverAssignedUseCase = theScope.get<CancelTripAfterDriverAssignedUseCase>(),
            analyticsProcessor = theScope.get<AnalyticsProcessor>(),
        )
    }
}
