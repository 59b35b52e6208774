/*
 * Assembles HandleTripCompletionPaymentUseCase from ten collaborators covering e-payment checks,
 * payment session updates, active-trip-id resolution and navigation to home or the trip view. The
 * repository payment session getter, OpenHomeUseCase and PaymentActions come straight from the
 * passed scope. The other seven come through vtcScope(s).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ResolveActiveTripIdUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenHomeUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandleTripCompletionPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder

object PaymentCoordinatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> HandleTripCompletionPaymentUseCase {
    /**
     * The arguments are positional and mix the two sources, so reordering these lines changes
     * which object fills which constructor slot unless the types then fail to match.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = HandleTripCompletionPaymentUseCase(
        vtcScope(s).get<IsEPaymentRequiredUseCase>(),
        vtcScope(s).get<IsTripEPaymentUseCase>(),
        vtcScope(s).get<UpdatePaymentSessionUseCase>(),
        vtcScope(s).get<IsTripB2BUseCase>(),
        s.get<GetRepositoryPaymentSessionUseCase>(),
        vtcScope(s).get<UpdateTripIdInPaymentSessionUseCase>(),
        vtcScope(s).get<ResolveActiveTripIdUseCase>(),
        s.get<OpenHomeUseCase>(),
        s.get<PaymentActions>(),
        vtcScope(s).get<OpenTripViewUseCase>(),
    )
}
