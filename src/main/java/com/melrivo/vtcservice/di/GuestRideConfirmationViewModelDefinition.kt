/*
 * Builds GuestRideConfirmationViewModel with both of its dependencies resolved from the calling
 * scope, matched by the declared types of the constructor parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.usecases.navigation.ResetMainStateUseCase
import com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation.GuestRideConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GuestRideConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, GuestRideConfirmationViewModel> {
    /**
     * No createVtcChildScope() lookup is made here, so both definitions must be visible from the
     * scope that requests this view model.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): GuestRideConfirmationViewModel =
        GuestRideConfirmationViewModel(
            showRiderSelectorScreenUseCase = scope.get(),
            bookForSomeOneElseAnalyticsProcessor = scope.get(),
        )
}
