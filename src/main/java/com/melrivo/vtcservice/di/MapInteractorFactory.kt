/*
 * Creates GetDriverLocationUseCase, passing the DriverRepository resolved from the scope argument
 * as driverLocationRepository. The first argument is named parameters but is the Koin Scope. The
 * actual ParametersHolder, params, is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.usecases.map.GetDriverLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapInteractorFactory : Function2<Scope, ParametersHolder, GetDriverLocationUseCase> { 
    override operator fun invoke(parameters: Scope, params: ParametersHolder): GetDriverLocationUseCase = 
        GetDriverLocationUseCase(
            driverLocationRepository = parameters.get(DriverRepository::class, null, null),
        ) 
}
