/*
 * Supplies Koin with a ShowReservationSuccessUseCase: the first positional argument comes from the
 * scope itself, and the second comes through createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.ShowReservationSuccessUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationLoadUseCaseFactory :
    Function2<Scope, ParametersHolder, ShowReservationSuccessUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): ShowReservationSuccessUseCase =
        ShowReservationSuccessUseCase(
            scope.get(),
            scope.createVtcChildScope().get()
        )
}
