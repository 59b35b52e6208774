/*
 * Builds GetCachedNearbyDriversUseCase around the ResponseHolder resolved from the requesting
 * scope. The use case therefore shares whatever ResponseHolder instance that scope's definition
 * yields. The params argument is unused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ResponseHolder
import com.melrivo.vtcservice.domain.usecases.map.GetCachedNearbyDriversUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapUseCaseFactory3 : Function2<Scope, ParametersHolder, GetCachedNearbyDriversUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): GetCachedNearbyDriversUseCase =
        GetCachedNearbyDriversUseCase(scope.get(ResponseHolder::class, null, null))
}
