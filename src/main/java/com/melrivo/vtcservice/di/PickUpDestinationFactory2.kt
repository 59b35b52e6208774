/*
 * Creates GetRecentPlacesUseCase by passing it the PlacesRepository resolved from the requesting
 * scope as its only constructor argument. The ParametersHolder is ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetRecentPlacesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickUpDestinationFactory2 : Function2<Scope, ParametersHolder, GetRecentPlacesUseCase> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GetRecentPlacesUseCase =
        GetRecentPlacesUseCase(scope.get(PlacesRepository::class, null, null))
}
