/*
 * Assembles UpdateMapPaddingUseCase from a UIEventsProcessor and a GetMapDataUseCase, both
 * resolved from the same Scope, which is the argument named parameters. The ParametersHolder
 * params is never read. GetMapDataUseCase must itself be resolvable from that scope, or
 * construction throws.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.UIEventsProcessor
import com.melrivo.vtcservice.domain.usecases.map.GetMapDataUseCase
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapPaddingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapRouteFactory2 : Function2<Scope, ParametersHolder, UpdateMapPaddingUseCase> {
    override operator fun invoke(parameters: Scope, params: ParametersHolder): UpdateMapPaddingUseCase =
        UpdateMapPaddingUseCase(
            uiEventsProcessor = parameters.get(UIEventsProcessor::class, null, null),
            getMapDataUseCase = parameters.get(GetMapDataUseCase::class, null, null),
        )
}
