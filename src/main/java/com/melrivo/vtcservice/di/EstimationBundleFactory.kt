/*
 * Builds SelectServiceAndTypeUseCase from five estimation and map use cases, all fetched from the
 * shared vtc_scope rather than the invoking scope. SetTripEstimationParamsUseCase feeds the
 * updateTripEstimationParamsUseCase parameter. HandleCouponErrorsUseCase feeds
 * deactivateCouponIfNotValidUseCase.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceTypeByIdUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.HandleCouponErrorsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SelectServiceAndTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.SetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapUseCase

internal object EstimationBundleFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SelectServiceAndTypeUseCase> {
    /**
     * Each of the five createVtcChildScope calls looks up the scope with id vtc_scope again and
     * returns that same instance once it exists. All five dependencies therefore come from one
     * scope. A use case already scoped there is handed back rather than rebuilt.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): SelectServiceAndTypeUseCase =
        SelectServiceAndTypeUseCase(
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                GetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
            getServiceTypeByIdUseCase = createVtcChildScope(scope).get(
                GetServiceTypeByIdUseCase::class,
                null,
                null,
            ),
            updateTripEstimationParamsUseCase = createVtcChildScope(scope).get(
                SetTripEstimationParamsUseCase::class,
                null,
                null,
            ),
            deactivateCouponIfNotValidUseCase = createVtcChildScope(scope).get(
                HandleCouponErrorsUseCase::class,
                null,
                null,
            ),
            updateMapUseCase = createVtcChildScope(scope).get(
                UpdateMapUseCase::class,
                null,
                null,
            ),
        )
}
