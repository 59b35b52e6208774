/*
 * Supplies Koin with the function that builds RateDriverViewModel. Koin calls invoke with the
 * requesting scope each time a new view model is needed, and invoke resolves fourteen dependencies
 * from that scope before calling the constructor. The companion's single instance is what
 * AppModules registers.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.RatingAnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverNameUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverPhoneNumberUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetDriverRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.PredefinedCommentsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.ObserveRatingStateUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingCommentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.SelectCommentsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingStarsUseCase
import com.melrivo.vtcservice.ui.rateDriver.RateDriverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of the rateDriverViewModel
 * Deals with rateDriver specific use cases and with global ones
 */

internal class RateDriverViewModelDefinition : Function2<Scope, ParametersHolder, RateDriverViewModel> {
    /**
     * Arguments are positional, so their order must follow the constructor's parameter order.
     * Plain scope.get searches the requesting scope and then its linked scopes, while
     * scope.rootScope.get searches only the root scope, so the four payment and B2B use cases
     * resolve to root definitions even if a narrower scope defines its own. If any definition is
     * missing, Koin throws and no view model is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RateDriverViewModel =
        RateDriverViewModel(
            scope.get<RateDriverUseCase>(),
            scope.get<PredefinedCommentsUseCase>(),
            scope.get<GetDriverNameUseCase>(),
            scope.get<GetDriverPhoneNumberUseCase>(),
            scope.get<GetDriverRatingUseCase>(),
            scope.rootScope.get<GetPaymentDescriptionUseCase>(),
            scope.rootScope.get<IsAwaitingPaymentUseCase>(),
            scope.rootScope.get<IsTripB2BUseCase>(),
            scope.rootScope.get<PayUnpaidTripUseCase>(),
            scope.get<RatingStarsUseCase>(),
            scope.get<RatingCommentUseCase>(),
            scope.get<SelectCommentsUseCase>(),
            scope.get<ObserveRatingStateUseCase>(),
            scope.get<RatingAnalyticsProcessor>()
        )

    /**
     * One shared instance is enough because the class holds no fields; each invoke builds a fresh
     * view model.
     */
    internal companion object {
        internal val instance = RateDriverViewModelDefinition()
    }
}
