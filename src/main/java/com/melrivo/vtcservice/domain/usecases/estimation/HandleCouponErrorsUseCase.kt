/*
 * Checks the selected service type's estimation for coupon problems and deactivates the coupon
 * with a matching reason. Nothing happens when the params carry no coupon or when no estimation
 * exists.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.CouponErrorReason

class HandleCouponErrorsUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val deactivateCouponUseCase: DeactivateCouponUseCase,
) {

    suspend operator fun invoke() {
        val params = getTripEstimationParamsUseCase.getTripEstimationParams()
        val couponCode = params.coupon
        if (couponCode.isNullOrEmpty()) {
            return
        }
        getSelectedServiceTypeUseCase.getSelectedServiceType()?.estimations?.let {
            // An applied automatic reduction that rejects the coupon takes priority over every
            // other error key.
            if (it.showAppliedReduction == true && it.coupon?.errorKey == "COUPON_APPLICATION_NOT_ALLOWED") {
                deactivateCouponUseCase(CouponErrorReason.AUTOREDUCTION_NOT_CUMULATIVE)
                return
            }
            // Either a missing coupon result or a valid coupon needs no action.
            if(it.coupon==null||it.coupon?.isValid==true)
                return
            when (it.coupon?.errorKey) {
                "COUPON_LOCATION_NOT_VALID" -> deactivateCouponUseCase(
                    CouponErrorReason.MULTI_STOPS_COUPON_LOCATION_NOT_VALID
                )
                "COUPON_INVALID_FOR_MULTISTOPS" -> deactivateCouponUseCase(
                    CouponErrorReason.MULTI_STOPS_COUPON_NOT_VALID
                )
                else -> {
                    // An unrecognized error key is attributed to booking when a booking time is
                    // set. Otherwise it is reported as unknown.
                    if (params.bookingTime != null)
                        deactivateCouponUseCase(CouponErrorReason.BOOKING_NOT_SUPPORTED)
                    else
                        deactivateCouponUseCase(CouponErrorReason.UNKNOWN)
                }
            }
        }
    }
}
