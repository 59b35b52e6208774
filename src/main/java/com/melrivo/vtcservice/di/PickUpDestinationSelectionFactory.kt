/*
 * Koin definition that builds SyncRecentPredictionsWithSavedAddressesUseCase with one dependency
 * taken from the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetRecentPlacesUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SyncRecentPredictionsWithSavedAddressesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickUpDestinationSelectionFactory : Lambda<SyncRecentPredictionsWithSavedAddressesUseCase>(2),
    Function2<Scope, ParametersHolder, SyncRecentPredictionsWithSavedAddressesUseCase> {

    /**
     * getRecentPlacePredictionUseCase is fetched with an untyped get(), so its type is whatever
     * the constructor declares. It is read from the scope directly, not through useCaseScope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SyncRecentPredictionsWithSavedAddressesUseCase = SyncRecentPredictionsWithSavedAddressesUseCase(
        getRecentPlacePredictionUseCase = scope.get(),
    )

    companion object {
        @JvmField
        val instance: PickUpDestinationSelectionFactory = PickUpDestinationSelectionFactory()
    }
}
