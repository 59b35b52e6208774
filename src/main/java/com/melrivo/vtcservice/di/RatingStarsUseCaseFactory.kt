/*
 * Builds a RatingStarsUseCase for Koin around the RatingStateHolder from the calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.usecases.rating.RatingStarsUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object RatingStarsUseCaseFactory : Lambda<RatingStarsUseCase>(2),
    Function2<Scope, ParametersHolder, RatingStarsUseCase> {
    /**
     * The lookup uses a null qualifier and null parameters, selecting the unqualified holder.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingStarsUseCase =
        RatingStarsUseCase(scope.get<RatingStateHolder>(
            RatingStateHolder::class, null, null))
}
