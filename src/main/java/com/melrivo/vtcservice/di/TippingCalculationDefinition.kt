/*
 * Koin definition function that builds a GetCustomTipAmountStateUseCase, resolving its
 * tipsStateHandler by type from the given scope; the supplied parameters are not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.GetCustomTipAmountStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingCalculationDefinition : Function2<Scope, ParametersHolder, GetCustomTipAmountStateUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetCustomTipAmountStateUseCase {
        return GetCustomTipAmountStateUseCase(
            tipsStateHandler = scope.get(),
        )
    }
}
