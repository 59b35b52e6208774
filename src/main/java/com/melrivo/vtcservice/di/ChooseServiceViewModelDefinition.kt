/*
 * Builds ServiceListViewModel for Koin by resolving every constructor argument. Analytics and
 * saved state come from the given scope, and the service and trip-estimation use cases come
 * through createVtcChildScope(scope). The parameters holder is never read.
 */
package com.melrivo.vtcservice.di

import android.os.Bundle
import com.melrivo.vtcservice.ui.chooseService.ServiceListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChooseServiceViewModelDefinition : Function2<Scope, ParametersHolder, ServiceListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ServiceListViewModel {
        // Each get() infers its type from the matching constructor parameter. createVtcChildScope
        // is called once per argument rather than once and shared.
        return ServiceListViewModel(
            analyticsProcessor = scope.get(),
            savedStateHandle = scope.get(),
            selectServiceAndTypeUseCase = createVtcChildScope(scope).get(),
            getTripEstimationParamsUseCase = createVtcChildScope(scope).get(),
            isTripCategoryB2BUseCase = createVtcChildScope(scope).get(),
            observeTripEstimationUseCase = createVtcChildScope(scope).get(),
            observeTripEstimationParamsUseCase = createVtcChildScope(scope).get(),
            isTripRequestBookForSomeoneElseUseCase = createVtcChildScope(scope).get(),
        )
    }
}
