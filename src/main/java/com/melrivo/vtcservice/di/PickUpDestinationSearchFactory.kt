/*
 * Koin definition that builds SelectPlaceUseCase around the PlacesRepository taken from the given
 * scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SelectPlaceUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickUpDestinationSearchFactory : Lambda<SelectPlaceUseCase>(2),
    Function2<Scope, ParametersHolder, SelectPlaceUseCase> {

    /**
     * Each invocation creates a new use case; which repository instance it receives depends on how
     * PlacesRepository is registered in that scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SelectPlaceUseCase = SelectPlaceUseCase(
        placesRepository = scope.get<PlacesRepository>(),
    )

    companion object {
        @JvmField
        val instance: PickUpDestinationSearchFactory = PickUpDestinationSearchFactory()
    }
}
