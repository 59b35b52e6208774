package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentHistoryUseCaseFactory :
    Function2<Scope, ParametersHolder, GetRepositoryPaymentSessionUseCase> {
    /**
     * The first dependency comes from the calling scope and the second from createVtcChildScope().
     * Keep this split aligned if the constructor order changes.
     */
    override fun invoke(
        scope: Scope,
        function: ParametersHolder
    ): GetRepositoryPaymentSessionUseCase = GetRepositoryPaymentSessionUseCase(
        scope.get(), scope.createVtcChildScope().get()
    )
}
