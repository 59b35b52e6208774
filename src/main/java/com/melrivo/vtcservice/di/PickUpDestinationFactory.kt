/*
 * Koin definition for place search that creates a new SearchPlacesUseCase on every invocation. The
 * current-location use case comes from useCaseScope(scope), and the other two dependencies come
 * from the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.repository.PlacesRepository
import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.SearchPlacesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SearchPlacesUseCase from the places repository, the current-location use case and the
 * MelrivoVtc instance.
 */
class PickUpDestinationFactory : Lambda<SearchPlacesUseCase>(2),
    Function2<Scope, ParametersHolder, SearchPlacesUseCase> {

    /**
     * melrivoVTC is resolved with an untyped get(), so Koin looks it up by the constructor's
     * declared parameter type; the ParametersHolder goes unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchPlacesUseCase = SearchPlacesUseCase(
        placesRepository = scope.get<PlacesRepository>(),
        getCurrentUserLocationUseCase = useCaseScope(scope).get<GetCurrentUserLocationUseCase>(),
        melrivoVTC = scope.get(),
    )

    companion object {
        @JvmField
        val instance: PickUpDestinationFactory = PickUpDestinationFactory()
    }
}
