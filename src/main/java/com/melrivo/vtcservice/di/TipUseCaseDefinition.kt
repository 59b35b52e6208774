/*
 * Koin definition function that builds a SelectTipAmountUseCase, resolving its
 * updateDonateAmountUseCase by type from the invoking scope and ignoring the parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.tipping.SelectTipAmountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TipUseCaseDefinition : Function2<Scope, ParametersHolder, SelectTipAmountUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SelectTipAmountUseCase {
        return SelectTipAmountUseCase(
            updateDonateAmountUseCase = scope.get(),
        )
    }
}
