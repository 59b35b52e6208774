/*
 * Builds an ErrorMapperUseCase around the ErrorMapper registered in the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ErrorMapper
import com.melrivo.vtcservice.domain.usecases.error.ErrorMapperUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorMapperUseCaseFactory : (Scope, ParametersHolder) -> ErrorMapperUseCase {
    /**
     * Koin throws at this point if no ErrorMapper definition is reachable.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ErrorMapperUseCase =
        ErrorMapperUseCase(errorMapper = scope.get<ErrorMapper>())
}
