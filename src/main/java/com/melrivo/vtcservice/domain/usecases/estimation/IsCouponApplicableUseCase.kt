/*
 * A coupon counts as applicable only when the selected service type's estimation marks its coupon
 * valid and the params hold a non-empty coupon code; a missing service type, estimation or coupon
 * gives false.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

class IsCouponApplicableUseCase(
    private val getSelectedServiceTypeUseCase: GetSelectedServiceTypeUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase

) {

    fun isCouponApplicable(): Boolean {
        val selectedServiceType = getSelectedServiceTypeUseCase.getSelectedServiceType()
        return  selectedServiceType?.estimations?.coupon?.isValid==true
            && !getTripEstimationParamsUseCase.getTripEstimationParams().coupon.isNullOrEmpty()
    }
}
