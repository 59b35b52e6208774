package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetLatestDiscountUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds GetLatestDiscountUseCase from the UserSessionRepository resolved directly on the calling
 * scope.
 */
object FareCalculatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetLatestDiscountUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetLatestDiscountUseCase(
        s.get<UserSessionRepository>(),
    )
}
