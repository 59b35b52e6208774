/*
 * Koin definition function producing a HasTipSelectedUseCase whose tipsStateHandler is looked up
 * in the scope it is called with; the ParametersHolder goes unused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.HasTipSelectedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingAmountDefinition : Function2<Scope, ParametersHolder, HasTipSelectedUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HasTipSelectedUseCase {
        return HasTipSelectedUseCase(
            tipsStateHandler = scope.get(),
        )
    }
}
