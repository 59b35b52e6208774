/*
 * Builds a RatingHistoryUseCase. Its RatingRepository comes from the calling scope, and its
 * GetTripsUseCase comes from the scope that createVtcChildScope() returns.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.RatingRepository
import com.melrivo.vtcservice.domain.usecases.GetTripsUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingHistoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatingHistoryUseCaseFactory : (Scope, ParametersHolder) -> RatingHistoryUseCase {
    /**
     * GetTripsUseCase is fetched the same way as in ActiveTripTrackingUseCaseFactory: through the
     * child scope, not the given one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingHistoryUseCase =
        RatingHistoryUseCase(
            ratingRepository = scope.get<RatingRepository>(),
            getTrips = scope.createVtcChildScope().get<GetTripsUseCase>(),
        )
}
