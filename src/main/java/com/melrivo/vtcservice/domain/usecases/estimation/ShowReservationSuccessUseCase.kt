/*
 * Switches the main view to the reservation success state, carrying the booking time from the
 * current trip params. When no booking time is set, it only logs a warning and leaves the view
 * state untouched.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.MainViewStateHolder
import com.melrivo.vtcservice.domain.model.MapState
import timber.log.Timber

class ShowReservationSuccessUseCase(
    private val mainViewStateHolder: MainViewStateHolder,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
) {

    operator fun invoke() {
        getTripEstimationParamsUseCase.getTripEstimationParams().bookingTime?.let {
            mainViewStateHolder.state = MapState.ReservationSuccessState(it)
        } ?: Timber.w("Booking time is null, can't show ReservationSuccess screen")
    }
}
