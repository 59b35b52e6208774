package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.core.util.format
import com.melrivo.vtcservice.domain.ActiveTripStateHolder

/**
 * Returns the estimated cost display string based on the current trip state.
 *
 * When cancellation info is available, shows the amount to pay from the cancellation
 * data followed by the trip's currency. Otherwise, delegates to GetFormattedFareUseCase
 * for the normal fare display.
 */
class GetTripCostTextUseCase(
    private val activeTripStateHolder: ActiveTripStateHolder,
    private val getTripEstimatedCostWithCurrencyUseCase: GetFormattedFareUseCase,
) {
    /**
     * A cancellation result takes priority over the normal fare, so the fare is only shown while
     * none is stored.
     */
    fun getEstimatedCostText(): String {
        val cancellationResult = activeTripStateHolder.cancellationResult
        return if (cancellationResult != null) {
            // The charge owed after cancelling, formatted and followed by the currency text of the
            // held trip.
            val amountToPay = cancellationResult.toPay
            "${amountToPay.format()} ${activeTripStateHolder.trip?.currencyText}"
        } else {
            getTripEstimatedCostWithCurrencyUseCase().orEmpty()
        }
    }
}
