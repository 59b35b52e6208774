/*
 * Creates the driver-search view model through Koin from fourteen dependencies. Five of them are
 * fetched through theScope.vtcScope() with explicit types: estimation, GetActiveTripUseCase2,
 * payment description, B2B category check and active-trip status handling. The other nine come
 * untyped from theScope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.IsTripCategoryB2BUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.ui.searchDriver.SearchDriverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchDriverViewModelFactory {
    /**
     * Each untyped get takes its type from the matching SearchDriverViewModel parameter, so those
     * definitions must exist in theScope itself rather than in vtcScope().
     * getTripSessionActiveTripUseCase receives GetActiveTripUseCase2, and
     * getPaymentMethodCodeUseCase receives GetPaymentDescriptionUseCase. Arguments resolve top to
     * bottom, and the ParametersHolder is ignored.
     */
    val instance: (Scope, ParametersHolder) -> SearchDriverViewModel = { theScope, _ ->
        SearchDriverViewModel(
            uiEventsProcessor = theScope.get(),
            getTripEstimationUseCase = theScope.vtcScope().get<GetTripEstimationUseCase>(),
            getTripSessionActiveTripUseCase = theScope.vtcScope().get<GetActiveTripUseCase2>(),
            tripProgressEventsProcessor = theScope.get(),
            getCreatedTripPriceUseCase = theScope.get(),
            getPaymentMethodCodeUseCase = theScope.vtcScope().get<GetPaymentDescriptionUseCase>(),
            isTripCategoryB2BUseCase = theScope.vtcScope().get<IsTripCategoryB2BUseCase>(),
            handleTripStatusUseCase = theScope.vtcScope().get<HandleActiveTripStatusUseCase>(),
            switchMapToDriverSearchModeUseCase = theScope.get(),
            getRequestedTripTipWithCurrencyUseCase = theScope.get(),
            getRequestTripRiderUseCase = theScope.get(),
            cancelTripUseCase = theScope.get(),
            mainViewStateHolder = theScope.get(),
            analyticsProcessor = theScope.get(),
        )
    }
}
