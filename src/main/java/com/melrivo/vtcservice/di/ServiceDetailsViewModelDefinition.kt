/*
 * Builds ServiceDetailsViewModel from a saved-state handle and the service-by-id use case, both
 * looked up in the calling scope.
 */
package com.melrivo.vtcservice.di

import android.os.Bundle
import com.melrivo.vtcservice.domain.usecases.estimation.GetServiceByIdUseCase
import com.melrivo.vtcservice.ui.serviceDetails.ServiceDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceDetailsViewModelDefinition : Function2<Scope, ParametersHolder, ServiceDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ServiceDetailsViewModel {
        // Reads the first injection parameter as a Bundle. Koin throws if no parameter was passed.
        val arguments = parametersHolder.component1<Bundle>()
        return ServiceDetailsViewModel(
            savedStateHandle = scope.get(),
            getServiceByIdUseCase = scope.get<GetServiceByIdUseCase>(),
        )
    }
}
