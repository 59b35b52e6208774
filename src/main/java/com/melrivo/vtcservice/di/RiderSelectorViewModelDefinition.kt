/*
 * Builds RiderSelectorViewModel. The estimation-param setter and getter come through
 * createVtcChildScope(), one call each. The phone use case, saved contacts, TripEventBus, the
 * request-for-someone-else analytics and MainViewStateHolder are resolved from the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.TripEventBus
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.analytics.RequestForSomeoneElseAnalytics
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.profile.GetUserPhoneUseCase
import com.melrivo.vtcservice.ui.pickupDestination.riderSelector.RiderSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RiderSelectorViewModelDefinition : Function2<Scope, ParametersHolder, RiderSelectorViewModel> {
    /**
     * getSavedContactsUseCase is the only untyped get() here and resolves by its constructor
     * parameter type. The others name their type explicitly, so a mismatch with the constructor
     * fails at compile time rather than at lookup.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): RiderSelectorViewModel =
        RiderSelectorViewModel(
            getUserPhoneUseCase = scope.get<GetUserPhoneUseCase>(),
            updateTripEstimationParamsUseCase = scope.createVtcChildScope().get<SetTripEstimationParamsUseCase>(),
            getTripEstimationParamsUseCase = scope.createVtcChildScope().get<GetTripEstimationParamsUseCase>(),
            getSavedContactsUseCase = scope.get(),
            addRiderUIStateHolder = scope.get<TripEventBus>(),
            bookForSomeOneElseAnalyticsProcessor = scope.get<RequestForSomeoneElseAnalytics>(),
            mainViewStateHolder = scope.get<MainViewStateHolder>(),
        )
}
