/*
 * Rebuilds trip estimation parameters from a request-again entry point. It clears the multi-stop
 * list, writes pickup at index 0 and destination at index 1, and initializes estimation params
 * from those stops. It then overlays the service, category, payment and business fields from the
 * re-request. The order matters because the final copy reads the params that initialization has
 * just produced, so overlaying first would be overwritten.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.core.model.Location
import com.melrivo.vtcservice.domain.model.MultiStopItem
import com.melrivo.vtcservice.data.network.model.estimation.TripCategory
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.ClearMultiStopsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.GetMultiStopItemsUseCase
import com.melrivo.vtcservice.domain.usecases.pickUpDestination.UpdateMultiStopUseCase
import com.melrivo.vtcservice.ui.RideHailingEntryPoint

class FillTripEstimationParamFromReRequestUseCase(
    private val addMultiStopsItemUseCase: UpdateMultiStopUseCase,
    private val initializeTripEstimationParamsUseCase: InitializeTripEstimationParamsUseCase,
    private val getMultiStopsItemsUseCase: GetMultiStopItemsUseCase,
    private val updateTripEstimationParams: SetTripEstimationParamsUseCase,
    private val getTripEstimationParamUseCase: GetTripEstimationParamsUseCase,
    private val clearMultiStopsUseCase: ClearMultiStopsUseCase,
) {

    /**
     * Builds a MultiStopItem whose index matches the slot it is written to. A null address becomes
     * empty text.
     */
    fun addMultiStopsItem(index: Int, location: Location, address: String?) {
        addMultiStopsItemUseCase(
            MultiStopItem(
                text = address ?: "", location = location,
                index = index
            ),
            index = index
        )
    }

    suspend operator fun invoke(reRequestDate: RideHailingEntryPoint.RequestAgain) {
        // Clearing first means no stops from an earlier trip remain beyond the two written below.
        clearMultiStopsUseCase()

        addMultiStopsItem(0, reRequestDate.pickUp, reRequestDate.pickupAddress)
        addMultiStopsItem(1, reRequestDate.destination, reRequestDate.destinationAddress)
        initializeTripEstimationParamsUseCase.initialize(getMultiStopsItemsUseCase())

        val tripEstimationParams = getTripEstimationParamUseCase.getTripEstimationParams()

        // A null or empty businessId yields B2C, and any other value yields B2B. For example, ""
        // gives B2C and a non-empty id gives B2B.
        val tripCategory = if (reRequestDate.businessId.isNullOrEmpty())
            TripCategory.B2C
        else
            TripCategory.B2B

        updateTripEstimationParams.setTripEstimationParams(
            tripEstimationParams.copy(
                serviceId = reRequestDate.serviceId,
                serviceTypeId = reRequestDate.serviceTypeId,
                tripCategory = tripCategory,
                paymentMethodCode = reRequestDate.paymentMethodCode,
                businessId = reRequestDate.businessId
            )
        )
    }
}
