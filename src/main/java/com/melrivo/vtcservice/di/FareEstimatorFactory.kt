package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.GetCouponCodeUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds GetCouponCodeUseCase from the UserSessionRepository resolved directly on the calling
 * scope.
 */
object FareEstimatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetCouponCodeUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetCouponCodeUseCase(
        s.get<UserSessionRepository>(),
    )
}
