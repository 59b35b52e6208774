/*
 * Builds a NavigationStepUseCase whose repository argument is the VtcSettingsProvider from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.VtcSettingsProvider
import com.melrivo.vtcservice.domain.usecases.navigation.NavigationStepUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationStepUseCaseFactory : (Scope, ParametersHolder) -> NavigationStepUseCase {
    /**
     * The price and payment method factories in this package also resolve VtcSettingsProvider.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationStepUseCase =
        NavigationStepUseCase(repository = scope.get<VtcSettingsProvider>())
}
