package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetEstimatedDistanceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipPresetsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.TipEventTracker
import com.melrivo.vtcservice.ui.requestTrip.TipAmountSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the request screen's tip view model (TipAmountSelectionViewModel, the class that takes these seven). The selected-service-type use case and the estimation-param
 * getter and setter come via createVtcChildScope(). The other four come straight from the calling
 * scope.
 */
internal object RequestTripViewModelDefinition2 : Function2<Scope, ParametersHolder, TipAmountSelectionViewModel> {
    /**
     * These lookups run on every invocation. Moving a use case between createVtcChildScope() and
     * the plain scope changes where Koin looks it up.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): TipAmountSelectionViewModel =
        TipAmountSelectionViewModel(
            getSelectedServiceTypeUseCase = scope.createVtcChildScope().get<GetSelectedServiceTypeUseCase>(),
            getTipConfigAmountsUseCase = scope.get<GetTipPresetsUseCase>(),
            getTripEstimationParamsUseCase = scope.createVtcChildScope().get<GetTripEstimationParamsUseCase>(),
            updateTripEstimationParamsUseCase = scope.createVtcChildScope().get<SetTripEstimationParamsUseCase>(),
            tripEstimationUseCase = scope.get<TripEstimationUseCase>(),
            getLastSelectedTipAmountUseCase = scope.get<GetEstimatedDistanceUseCase>(),
            sendTipAnalyticsEventsUseCase = scope.get<TipEventTracker>(),
        )
}
