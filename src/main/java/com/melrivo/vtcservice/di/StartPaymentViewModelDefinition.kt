/*
 * Supplies Koin with the function that builds StartPaymentViewModel from seven dependencies,
 * resolved each time invoke runs; AppModules registers the companion's single instance.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetFormattedFareUseCase
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.startPayment.StartPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the startPaymentViewModel
 * Deals with startPayment specific use cases and with global ones
 */
internal class StartPaymentViewModelDefinition :
    Function2<Scope, ParametersHolder, StartPaymentViewModel> {
    /**
     * Arguments are positional and must match the constructor order. PayUnpaidTripUseCase,
     * GetPaymentDescriptionUseCase and CloseIndirectPaymentScreenUseCase come only from the root
     * scope. The others, including ActiveTripStateHolder, are looked up in the requesting scope
     * first and then its linked scopes.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StartPaymentViewModel =
        StartPaymentViewModel(
            scope.rootScope.get<PayUnpaidTripUseCase>(),
            scope.get<StartPaymentUseCase>(),
            scope.get<GetPaymentCurrencyUseCase>(),
            scope.rootScope.get<GetPaymentDescriptionUseCase>(),
            scope.get<GetFormattedFareUseCase>(),
            scope.get<ActiveTripStateHolder>(),
            scope.rootScope.get<CloseIndirectPaymentScreenUseCase>()
        )

    internal companion object {
        internal val instance = StartPaymentViewModelDefinition()
    }
}
