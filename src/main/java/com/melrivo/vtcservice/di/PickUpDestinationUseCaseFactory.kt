/*
 * Builds a PickUpDestinationUseCase around the SavedAddressRepository registered in the calling
 * scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.SavedAddressRepository
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.PickUpDestinationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickUpDestinationUseCaseFactory : (Scope, ParametersHolder) -> PickUpDestinationUseCase {
    /**
     * PickUpSearchUseCaseFactory resolves the same SavedAddressRepository type, so both use cases
     * rely on one definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PickUpDestinationUseCase =
        PickUpDestinationUseCase(savedAddressRepository = scope.get<SavedAddressRepository>())
}
