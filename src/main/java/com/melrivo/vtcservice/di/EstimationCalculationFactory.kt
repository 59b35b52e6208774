/*
 * Koin definition that wires FillTripEstimationParamFromReRequestUseCase to six collaborators. The
 * three multi-stop use cases and the initializer come from the given scope, while the setter and
 * getter of the trip estimation params come from useCaseScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.FillTripEstimationParamFromReRequestUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.InitializeTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ClearMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 to match the two arguments Koin passes: the scope and the unused
 * ParametersHolder.
 */
class EstimationCalculationFactory : Lambda<FillTripEstimationParamFromReRequestUseCase>(2),
    Function2<Scope, ParametersHolder, FillTripEstimationParamFromReRequestUseCase> {

    /**
     * Arguments are evaluated in the order written, so the lookups run top to bottom. The first
     * missing definition makes Koin throw before the later ones are tried.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FillTripEstimationParamFromReRequestUseCase = FillTripEstimationParamFromReRequestUseCase(
        addMultiStopsItemUseCase = scope.get<UpdateMultiStopUseCase>(),
        initializeTripEstimationParamsUseCase = scope.get<InitializeTripEstimationParamsUseCase>(),
        getMultiStopsItemsUseCase = scope.get<GetMultiStopItemsUseCase>(),
        updateTripEstimationParams = useCaseScope(scope).get<SetTripEstimationParamsUseCase>(),
        getTripEstimationParamUseCase = useCaseScope(scope).get<GetTripEstimationParamsUseCase>(),
        clearMultiStopsUseCase = scope.get<ClearMultiStopsUseCase>(),
    )

    companion object {
        @JvmField
        val instance: EstimationCalculationFactory = EstimationCalculationFactory()
    }
}
