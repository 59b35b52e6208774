/*
 * Supplies Koin with a GetServiceByIdUseCase whose one dependency is resolved through
 * createVtcChildScope() on the passed scope, not from that scope directly.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationCheckUseCaseFactory :
    Function2<Scope, ParametersHolder, GetServiceByIdUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetServiceByIdUseCase =
        GetServiceByIdUseCase(scope.createVtcChildScope().get())
}
