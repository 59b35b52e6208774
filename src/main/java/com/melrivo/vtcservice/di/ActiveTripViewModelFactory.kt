/*
 * Builds SubmitCancelReasonUseCase from eleven collaborators. The trip repository and the tipping,
 * rating, accepted, started and completion-payment use cases come from the passed scope. Error
 * reporting, active-trip-id resolution, status handling and main-screen navigation come through
 * vtcScope(s).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.TripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.HandleActiveTripStatusUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripAcceptedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripStartedUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.SubmitCancelReasonUseCase
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ShowMainScreenUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.TipAfterRatingUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.rating.IsRatingPendingUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasUntippedTripUseCase
import org.koin.core.parameter.ParametersHolder

object ActiveTripViewModelFactory : (org.koin.core.scope.Scope, ParametersHolder) -> SubmitCancelReasonUseCase {
    /**
     * Every argument is resolved eagerly when this factory runs, so a missing binding for any of
     * the eleven types makes the whole construction throw. The positional order must match the
     * constructor's parameter list.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = SubmitCancelReasonUseCase(
        s.get<TripRepository>(),
        vtcScope(s).get<ReportAppErrorUseCase>(),
        vtcScope(s).get<ResolveActiveTripIdUseCase>(),
        vtcScope(s).get<HandleActiveTripStatusUseCase>(),
        vtcScope(s).get<ShowMainScreenUseCase>(),
        s.get<HasUntippedTripUseCase>(),
        s.get<TipAfterRatingUseCase>(),
        s.get<IsRatingPendingUseCase>(),
        s.get<IsTripAcceptedUseCase>(),
        s.get<IsTripStartedUseCase>(),
        s.get<HandleTripCompletionPaymentUseCase>(),
    )
}
