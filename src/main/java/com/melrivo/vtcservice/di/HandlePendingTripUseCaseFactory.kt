/*
 * Builds a HandlePendingTripUseCase for Koin from the main view state holder and five trip and
 * payment use cases. The state holder is taken from the scope directly. The B2B check and the four
 * payment use cases are each resolved through a separate createVtcChildScope call.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.tripRequest.HandlePendingTripUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object HandlePendingTripUseCaseFactory : Lambda<HandlePendingTripUseCase>(2),
    Function2<Scope, ParametersHolder, HandlePendingTripUseCase> {
    /**
     * Arguments go in positionally, in this order: MainViewStateHolder, IsTripB2BUseCase,
     * UpdateTripIdInPaymentSessionUseCase, LockPaymentMethodUseCase, GetPaymentDescriptionUseCase,
     * UpdatePaymentReservationUseCase. Because every argument has a distinct type, putting them
     * out of order fails to compile rather than wiring the wrong dependency.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HandlePendingTripUseCase =
        HandlePendingTripUseCase(scope.get<MainViewStateHolder>(
            MainViewStateHolder::class, null, null), scope.createVtcChildScope().get<IsTripB2BUseCase>(
            IsTripB2BUseCase::class, null, null),
            scope.createVtcChildScope().get<UpdateTripIdInPaymentSessionUseCase>(
                UpdateTripIdInPaymentSessionUseCase::class, null, null),
            scope.createVtcChildScope().get<LockPaymentMethodUseCase>(
                LockPaymentMethodUseCase::class, null, null), scope
                .createVtcChildScope().get<GetPaymentDescriptionUseCase>(
                GetPaymentDescriptionUseCase::class, null, null),
            scope.createVtcChildScope().get<UpdatePaymentReservationUseCase>(
                UpdatePaymentReservationUseCase::class, null, null))
}
