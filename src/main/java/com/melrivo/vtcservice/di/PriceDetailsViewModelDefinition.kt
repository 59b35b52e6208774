/*
 * Koin factory for PriceDetailsViewModel that resolves its single estimation use case from the
 * given scope and ignores the parameters holder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetEstimationsUseCase
import com.melrivo.vtcservice.ui.priceDetails.PriceDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceDetailsViewModelDefinition : Function2<Scope, ParametersHolder, PriceDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PriceDetailsViewModel {
        // The type that get() resolves is inferred from the constructor parameter.
        return PriceDetailsViewModel(
            getActiveTripEstimationUseCase = scope.get(),
        )
    }
}
