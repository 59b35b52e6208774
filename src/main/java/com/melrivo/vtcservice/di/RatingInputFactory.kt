/*
 * Builds a RatingInputUseCase whose repository argument is the RatingDataSource resolved in the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.RatingDataSource
import com.melrivo.vtcservice.domain.usecases.rating.RatingInputUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatingInputFactory : (Scope, ParametersHolder) -> RatingInputUseCase {
    /**
     * RatingSummaryUseCaseFactory resolves the same data source type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingInputUseCase =
        RatingInputUseCase(repository = scope.get<RatingDataSource>())
}
