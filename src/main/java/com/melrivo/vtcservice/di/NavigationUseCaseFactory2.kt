/*
 * Two Koin factories for navigation use cases. TipAfterRatingUseCase takes its tip-config use
 * case, MainViewStateHolder and FeatureFlagSource from the requesting scope. It takes its
 * tip-ignoring, payment-session and trip-id use cases from scopes obtained through
 * createVtcChildScope(), one call per dependency. OpenTripViewUseCase needs only the
 * MainViewStateHolder. Neither factory reads its ParametersHolder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.TipAfterRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetPostRatingTipConfigUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationUseCaseFactory2 : Function2<Scope, ParametersHolder, TipAfterRatingUseCase> {

    /**
     * Named arguments are evaluated in the written order, so createVtcChildScope() is called three
     * times per invocation. ResolveActiveTripIdUseCase is passed as getTripIdUseCase, and
     * FeatureFlagSource as vtcFeatureFlagManager.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): TipAfterRatingUseCase =
        TipAfterRatingUseCase(
            getPostRatingTipConfigUseCase = scope.get(GetPostRatingTipConfigUseCase::class, null, null),
            mainViewStateHolder = scope.get(MainViewStateHolder::class, null, null),
            ignoreTripTipUseCase = scope.createVtcChildScope().get(IgnoreTripTipUseCase::class, null, null),
            updateTripIdInPaymentSessionUseCase = scope.createVtcChildScope().get(UpdateTripIdInPaymentSessionUseCase::class, null, null),
            getTripIdUseCase = scope.createVtcChildScope().get(ResolveActiveTripIdUseCase::class, null, null),
            vtcFeatureFlagManager = scope.get(FeatureFlagSource::class, null, null),
        )
}

/**
 * Factory for [OpenTripViewUseCase].
 */
internal object OpenTripViewUseCaseFactory : Function2<Scope, ParametersHolder, OpenTripViewUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenTripViewUseCase {
        return OpenTripViewUseCase(
            mainViewStateHolder = scope.get(),
        )
    }
}
