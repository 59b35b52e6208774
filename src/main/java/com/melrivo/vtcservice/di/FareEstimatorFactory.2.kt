package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for DeactivateCouponUseCase.
 */
object FareEstimatorFactory : Function2<Scope, ParametersHolder, DeactivateCouponUseCase> {
    /**
     * The only dependency is the repository, resolved from the passed scope under its declared
     * type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): DeactivateCouponUseCase = DeactivateCouponUseCase(
        repository = scope.get()
    )
}
