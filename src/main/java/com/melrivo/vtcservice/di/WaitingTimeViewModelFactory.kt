/*
 * Creates the waiting-time view model through Koin from two untyped lookups, each inferred from
 * its constructor parameter type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.ui.waitingTime.WaitingTimeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * getTripSessionActiveTripUseCase is resolved through theScope.vtcScope(), while
 * getWaitingTimePriceWithCurrencyUseCase is resolved from theScope directly.
 */
internal object WaitingTimeViewModelFactory {
    /** Both use cases come from the calling scope. */
    val instance: (Scope, ParametersHolder) -> WaitingTimeViewModel = { theScope, _ ->
        WaitingTimeViewModel(
            getTripSessionActiveTripUseCase = theScope.vtcScope().get(),
            getWaitingTimePriceWithCurrencyUseCase = theScope.get(),
        )
    }
}
