/*
 * Builds EstimationTripErrorViewModel from six use cases. The estimation-param getter and setter,
 * the trip-category check and the request-trip navigation use case are resolved through
 * createVtcChildScope(), with a separate call for each. The user-profile B2B check and the trip
 * estimation use case come from the calling scope. Koin throws at creation if any of them has no
 * definition in the scope where it is looked up.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.TripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenRequestTripUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import com.melrivo.vtcservice.ui.estimateTripError.EstimationTripErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstimateTripErrorViewModelDefinition : Function2<Scope, ParametersHolder, EstimationTripErrorViewModel> {
    /**
     * The explicit type arguments fix which definition each get() fetches, independent of the
     * constructor's parameter types.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): EstimationTripErrorViewModel =
        EstimationTripErrorViewModel(
            getTripEstimationParamsUseCase = scope.createVtcChildScope().get<GetTripEstimationParamsUseCase>(),
            updateTripEstimationParamsUseCase = scope.createVtcChildScope().get<SetTripEstimationParamsUseCase>(),
            isUserProfileB2bUseCase = scope.get<IsUserProfileB2bUseCase>(),
            isTripCategoryB2BUseCase = scope.createVtcChildScope().get<IsTripCategoryB2BUseCase>(),
            tripEstimationUseCase = scope.get<TripEstimationUseCase>(),
            openRequestTripUseCase = scope.createVtcChildScope().get<OpenRequestTripUseCase>(),
        )
}
