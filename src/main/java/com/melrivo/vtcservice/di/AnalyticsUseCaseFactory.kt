/*
 * Builds an AnalyticsUseCase for Koin by resolving its only dependency, a
 * TripStatusAnalyticsProcessor, from the requesting scope with no qualifier and no parameters. The
 * params argument is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.analytics.TripStatusAnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.analytics.AnalyticsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsUseCaseFactory : Function2<Scope, ParametersHolder, AnalyticsUseCase> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): AnalyticsUseCase =
        AnalyticsUseCase(scope.get(TripStatusAnalyticsProcessor::class, null, null))
}
