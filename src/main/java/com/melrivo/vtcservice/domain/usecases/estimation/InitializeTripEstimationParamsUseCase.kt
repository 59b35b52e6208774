/*
 * Resets the trip estimation and rebuilds its params from an ordered list of stops: the first
 * becomes the pickup, the last the destination, and those between become intermediate stops. It
 * also fills in the active coupon, sets the payment fields unless the trip is B2B, and resets
 * category, rider and boost to fixed defaults.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.Discount2
import com.melrivo.vtcservice.domain.model.Rider
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase

class InitializeTripEstimationParamsUseCase(
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase,
    private val getPaymentMethodIdUseCase: GetPaymentLabelUseCase,
    private val isTripCategoryB2BUseCase: IsTripCategoryB2BUseCase,
    private val getActiveDiscount: GetCouponCodeUseCase,
    private val clearTripEstimationUseCase: ClearTripEstimationUseCase,
    private val getTripEstimationParamsUseCase : GetTripEstimationParamsUseCase
) {

    /**
     * Precondition: the list must not be empty, because this[0] throws on an empty list. With one
     * item, pickup and destination are the same stop and 1..-1 is empty, so there are no
     * intermediate stops; with three items, index 1 is the only intermediate. Null middle
     * locations are dropped, and a null text becomes an empty address.
     */
    suspend fun initialize(multiStopsItems: List<MultiStopItem>) {
        // The params are read only after clearing, so the copy starts from whatever state the
        // clear leaves, and fields not set below keep those values.
        clearTripEstimationUseCase()
        val tripParams = getTripEstimationParamsUseCase.getTripEstimationParams()
        with(multiStopsItems) {
            // isB2B reads the params as they were before this update, not the B2C category set
            // here, and both payment fields become null when that earlier category is B2B.
            updateTripEstimationParamsUseCase.setTripEstimationParams(
                tripParams.copy(
                    coupon = getActiveDiscount(),
                    paymentMethodCode = if (isTripCategoryB2BUseCase.isB2B()) null
                    else getPaymentMethodCodeUseCase.paymentDescription,
                    paymentMethodId = if (isTripCategoryB2BUseCase.isB2B()) null
                    else getPaymentMethodIdUseCase.paymentLabel,
                    pickup = this[0].location,
                    destination = this[lastIndex].location,
                    // Intermediate stops: every item except the first and the last
                    intermediateStops = filterIndexed { index, _ -> index in 1..multiStopsItems.lastIndex - 1 }
                        .mapNotNull { it.location },
                    tripCategory = TripCategory.B2C,
                    pickupAddress = this[0].text ?: "",
                    destinationAddress = this[lastIndex].text ?: "",
                    rider = Rider.Me,
                    boost = Discount2.None
                )
            )
        }
    }
}
