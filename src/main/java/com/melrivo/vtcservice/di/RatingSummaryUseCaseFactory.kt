/*
 * Builds a RatingSummaryUseCase over the RatingDataSource found in the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.RatingDataSource
import com.melrivo.vtcservice.domain.usecases.rating.RatingSummaryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatingSummaryUseCaseFactory : (Scope, ParametersHolder) -> RatingSummaryUseCase {
    /**
     * The lookup is by type only, with no qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingSummaryUseCase =
        RatingSummaryUseCase(repository = scope.get<RatingDataSource>())
}
