/*
 * Koin definition function that builds a GetPaymentMethodUseCase, taking its activeTripStateHolder
 * from the scope it is invoked with and ignoring the supplied parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetPaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActiveTripStatusDefinition :
    Function2<Scope, ParametersHolder, GetPaymentMethodUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetPaymentMethodUseCase {
        return GetPaymentMethodUseCase(
            activeTripStateHolder = scope.get(),
        )
    }
}
