/*
 * Switches the trip estimation to a chosen service and service type. It looks up the type, copies
 * the stored estimation params with the new ids, and saves them. It then refreshes the map and
 * checks the coupon, in that order.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.estimation.BookingType
import com.melrivo.vtcservice.domain.usecases.map.UpdateMapUseCase

class SelectServiceAndTypeUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val getServiceTypeByIdUseCase: GetServiceTypeByIdUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val deactivateCouponIfNotValidUseCase: HandleCouponErrorsUseCase,
    private val updateMapUseCase: UpdateMapUseCase,
) {
    suspend operator fun invoke(serviceId: String, serviceTypeId: String) {
        val serviceType = getServiceTypeByIdUseCase.getServiceTypeById(serviceTypeId, serviceId)
        val tripEstimationParams = getTripEstimationParamsUseCase.getTripEstimationParams()
        // Real-time-only service types drop any previously chosen booking time
        val shouldResetBookingTime = serviceType?.serviceTypeVariants == BookingType.RealTimeOnly
        // Seat count is always cleared on a switch. Booking time is kept unless the looked-up type
        // is real-time only, so an unknown (null) type keeps it.
        val updatedTripEstimationParams = tripEstimationParams.copy(
            serviceId = serviceId,
            serviceTypeId = serviceTypeId,
            bookingTime = if (shouldResetBookingTime) null else tripEstimationParams.bookingTime,
            nbOfSeats = null,
        )
        updateTripEstimationParamsUseCase.setTripEstimationParams(updatedTripEstimationParams)
        updateMapUseCase.update()
        deactivateCouponIfNotValidUseCase()
    }
}
