package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsMelrivoPaySelectedUseCase

/**
 * Takes no dependencies. One instance is shared by everything resolved in vtc_scope.
 */
internal object PaymentManagerFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsMelrivoPaySelectedUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsMelrivoPaySelectedUseCase = IsMelrivoPaySelectedUseCase()
}
