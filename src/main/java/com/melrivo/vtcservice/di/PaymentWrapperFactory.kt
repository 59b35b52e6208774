/*
 * Koin factory for CloseIndirectPaymentScreenUseCase, which is handed the MainViewStateHolder from
 * the invoking scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase

internal object PaymentWrapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CloseIndirectPaymentScreenUseCase> {
    /**
     * Runs on the first request for the use case in vtc_scope. Later requests there get the same
     * instance until closeVtcScope closes that scope.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): CloseIndirectPaymentScreenUseCase =
        CloseIndirectPaymentScreenUseCase(
            mainViewStateHolder = scope.get(
                MainViewStateHolder::class,
                null,
                null,
            ),
        )
}
