/*
 * Builds a GetActiveTripUseCase for Koin from the trip history repository, the B2B profile check
 * and the app error reporter.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.repository.TripHistoryRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.profile.IsUserProfileB2bUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object GetActiveTripUseCaseFactory : Lambda<GetActiveTripUseCase>(2),
    Function2<Scope, ParametersHolder, GetActiveTripUseCase> {
    /**
     * The repository and IsUserProfileB2bUseCase come from the scope directly, and only
     * ReportAppErrorUseCase goes through createVtcChildScope. The positional order must match the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetActiveTripUseCase =
        GetActiveTripUseCase(scope.get<TripHistoryRepository>(
            TripHistoryRepository::class, null, null), scope.get<IsUserProfileB2bUseCase>(
            IsUserProfileB2bUseCase::class, null, null),
            scope.createVtcChildScope().get<ReportAppErrorUseCase>(
                ReportAppErrorUseCase::class, null, null))
}
