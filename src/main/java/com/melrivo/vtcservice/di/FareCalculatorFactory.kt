/*
 * Holds two factories for estimation use cases. GetLatestDiscountUseCase gets the user session
 * repository by explicit type. SetTripEstimationParamsUseCase receives its estimation state holder
 * through type inference from the named constructor parameter.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetLatestDiscountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FareCalculatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetLatestDiscountUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetLatestDiscountUseCase(
        s.get<UserSessionRepository>(),
    )
}

/**
 * Factory for SetTripEstimationParamsUseCase.
 */
object SetTripEstimationParamsUseCaseFactory : Function2<Scope, ParametersHolder, SetTripEstimationParamsUseCase> {
    /**
     * scope.get() infers its type from the declared type of tripEstimationStateHolder, so changing
     * that parameter's type changes which binding is looked up.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SetTripEstimationParamsUseCase = SetTripEstimationParamsUseCase(
        tripEstimationStateHolder = scope.get(),
    )
}
