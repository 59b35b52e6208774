/*
 * Builds SwitchProfileConfirmationViewModel. The trip-category check and the estimation-param
 * getter and setter come through createVtcChildScope(), one call each. The feature flag source and
 * GetTripsUseCase are resolved from the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.FeatureFlag
import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.domain.usecases.GetTripsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.ui.switchProfileConfirmation.SwitchProfileConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SwitchProfileConfirmationViewModelDefinition : Function2<Scope, ParametersHolder, SwitchProfileConfirmationViewModel> {
    /**
     * All five lookups use explicit type arguments, so getRiderBusinessCompanies is filled from
     * whatever GetTripsUseCase definition the calling scope holds, and featureFlagManager is
     * filled from the FeatureFlagSource<FeatureFlag> definition.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SwitchProfileConfirmationViewModel =
        SwitchProfileConfirmationViewModel(
            isTripCategoryB2BUseCase = scope.createVtcChildScope().get<IsTripCategoryB2BUseCase>(),
            featureFlagManager = scope.get<FeatureFlagSource<FeatureFlag>>(),
            getRiderBusinessCompanies = scope.get<GetTripsUseCase>(),
            getTripEstimationParamsUseCase = scope.createVtcChildScope().get<GetTripEstimationParamsUseCase>(),
            updateTripEstimationParamsUseCase = scope.createVtcChildScope().get<SetTripEstimationParamsUseCase>(),
        )
}
