/*
 * Builds an EstimationPriceUseCase whose repository argument is the VtcSettingsProvider resolved
 * in the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.VtcSettingsProvider
import com.melrivo.vtcservice.domain.usecases.estimation.EstimationPriceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstimationPriceUseCaseFactory : (Scope, ParametersHolder) -> EstimationPriceUseCase {
    /**
     * The provider is looked up on every call, so it must be registered before the first call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EstimationPriceUseCase =
        EstimationPriceUseCase(repository = scope.get<VtcSettingsProvider>())
}
