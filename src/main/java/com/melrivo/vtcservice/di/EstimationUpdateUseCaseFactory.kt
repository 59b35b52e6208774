/*
 * Supplies Koin with an UpdateTripCategoryUseCase whose two positional dependencies each come from
 * a separate createVtcChildScope() call rather than from the scope itself.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.UpdateTripCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationUpdateUseCaseFactory :
    Function2<Scope, ParametersHolder, UpdateTripCategoryUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): UpdateTripCategoryUseCase =
        UpdateTripCategoryUseCase(
            scope.createVtcChildScope().get(),
            scope.createVtcChildScope().get()
        )
}
