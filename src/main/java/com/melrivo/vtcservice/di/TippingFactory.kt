/*
 * Koin definition that builds GetPostRatingTipConfigUseCase from the tipping repository and
 * TipConfigHolder in the given scope, plus the active-trip use case resolved through
 * useCaseScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.TippingRepository
import com.melrivo.vtcservice.domain.TipConfigHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.tipping.GetPostRatingTipConfigUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TippingFactory : Lambda<GetPostRatingTipConfigUseCase>(2),
    Function2<Scope, ParametersHolder, GetPostRatingTipConfigUseCase> {

    /**
     * TippingRepository is looked up by its exact class from the data.repository package, so a
     * definition must be registered under that type for the lookup to succeed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetPostRatingTipConfigUseCase = GetPostRatingTipConfigUseCase(
        tippingRepository = scope.get<TippingRepository>(),
        getTripSessionActiveTripUseCase = useCaseScope(scope).get<GetActiveTripUseCase2>(),
        tipsStateHandler = scope.get<TipConfigHolder>(),
    )

    companion object {
        @JvmField
        val instance: TippingFactory = TippingFactory()
    }
}
