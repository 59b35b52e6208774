/*
 * Builds a PickUpSearchUseCase, handing it the SavedAddressRepository from the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.SavedAddressRepository
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.PickUpSearchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickUpSearchUseCaseFactory : (Scope, ParametersHolder) -> PickUpSearchUseCase {
    /**
     * The lookup is by type alone, with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PickUpSearchUseCase =
        PickUpSearchUseCase(savedAddressRepository = scope.get<SavedAddressRepository>())
}
