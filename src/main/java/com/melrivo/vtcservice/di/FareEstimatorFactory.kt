/*
 * Provides coupon use cases. GetCouponCodeUseCase is built on the user session repository.
 * DeactivateCouponUseCase gets its discountRepository argument by type inference, so the binding
 * it needs is whatever type that parameter declares.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetCouponCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FareEstimatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetCouponCodeUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetCouponCodeUseCase(
        s.get<UserSessionRepository>(),
    )
}

/**
 * Factory for DeactivateCouponUseCase.
 */
object DeactivateCouponUseCaseFactory : Function2<Scope, ParametersHolder, DeactivateCouponUseCase> {
    /**
     * The named argument keeps this call correct if the constructor's parameter order changes.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DeactivateCouponUseCase = DeactivateCouponUseCase(
        discountRepository = scope.get(),
    )
}
