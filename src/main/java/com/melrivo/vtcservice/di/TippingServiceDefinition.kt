/*
 * Koin definition function producing an EvaluateTipAmountInputUseCase, so the scope must be able
 * to supply a GetCustomTipAmountStateUseCase, the type TippingCalculationDefinition builds.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.EvaluateTipAmountInputUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingServiceDefinition :
    Function2<Scope, ParametersHolder, EvaluateTipAmountInputUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EvaluateTipAmountInputUseCase {
        return EvaluateTipAmountInputUseCase(
            getCustomTipAmountStateUseCase = scope.get(),
        )
    }
}
