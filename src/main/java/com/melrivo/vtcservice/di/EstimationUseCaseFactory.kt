package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object EstimationUseCaseFactory : Lambda<GetDiscountCountUseCase>(2),
    Function2<Scope, ParametersHolder, GetDiscountCountUseCase> {
    /**
     * Resolves the unqualified UserSessionRepository from the calling scope; parameters is ignored
     * and each call builds a new use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiscountCountUseCase =
        GetDiscountCountUseCase(scope.get<UserSessionRepository>(
            UserSessionRepository::class, null, null))
}
