package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.TipAnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.tipping.TipEventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for TipEventTracker use case.
 */
internal object TippingFactory2 : Function2<Scope, ParametersHolder, TipEventTracker> {
    /**
     * TipEventTracker receives the TipAnalyticsProcessor type specifically, resolved from scope
     * with no qualifier or parameters.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): TipEventTracker =
        TipEventTracker(
            tipAnalyticsProcessor = scope.get(TipAnalyticsProcessor::class, null, null),
        )
}
