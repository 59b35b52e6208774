/*
 * Koin definition that builds IsCouponApplicableUseCase from the selected-service-type use case
 * and the trip-estimation-params use case, both resolved through useCaseScope(scope) rather than
 * the given scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceTypeUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsCouponApplicableUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EstimationSessionFactory : Lambda<IsCouponApplicableUseCase>(2),
    Function2<Scope, ParametersHolder, IsCouponApplicableUseCase> {

    /**
     * useCaseScope(scope) is called once per dependency, and each result is used for a single get
     * and then dropped.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IsCouponApplicableUseCase = IsCouponApplicableUseCase(
        getSelectedServiceTypeUseCase = useCaseScope(scope).get<GetSelectedServiceTypeUseCase>(),
        getTripEstimationParamsUseCase = useCaseScope(scope).get<GetTripEstimationParamsUseCase>()
    )

    companion object {
        @JvmField
        val instance: EstimationSessionFactory = EstimationSessionFactory()
    }
}
