/*
 * Holds two Koin definition functions for estimation use cases. GetDiscountCountUseCase is built
 * from the UserSessionRepository in the given scope. HandleCouponErrorsUseCase is built from three
 * estimation use cases, and each of them is resolved through its own createVtcChildScope(scope)
 * call.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import com.melrivo.vtcservice.domain.usecases.estimation.DeactivateCouponUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetDiscountCountUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstimationUseCaseFactory : Lambda<GetDiscountCountUseCase>(2),
    Function2<Scope, ParametersHolder, GetDiscountCountUseCase> {
    /**
     * The repository is looked up in the given scope itself, with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDiscountCountUseCase =
        GetDiscountCountUseCase(scope.get<UserSessionRepository>(
            UserSessionRepository::class, null, null))
}

/**
 * Implements Function2 directly rather than also extending Lambda. Being internal, it can only be
 * registered from code in the same module.
 */
internal object HandleCouponErrorsUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, HandleCouponErrorsUseCase> {
    /**
     * Named arguments tie each lookup to its parameter regardless of order. Each get passes a null
     * qualifier and null parameters, and a missing definition makes Koin throw before
     * HandleCouponErrorsUseCase is constructed.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): HandleCouponErrorsUseCase =
        HandleCouponErrorsUseCase(
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
            getSelectedServiceTypeUseCase = createVtcChildScope(scope).get(
                GetSelectedServiceTypeUseCase::class,
                null,
                null,
            ),
            deactivateCouponUseCase = createVtcChildScope(scope).get(
                DeactivateCouponUseCase::class,
                null,
                null,
            ),
        )
}
