/*
 * Builds an ObserveRatingStateUseCase for Koin around the RatingStateHolder resolved from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.usecases.rating.ObserveRatingStateUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ObserveRatingStateUseCaseFactory : Lambda<ObserveRatingStateUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveRatingStateUseCase> {
    /**
     * The null qualifier and null parameters select the holder's unqualified definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveRatingStateUseCase =
        ObserveRatingStateUseCase(scope.get<RatingStateHolder>(
            RatingStateHolder::class, null, null))
}
