package com.melrivo.vtcservice.domain.model

/** Why an applied coupon was turned off; passed to the promo-code sheets by [name]. */
enum class CouponErrorReason {
    AUTOREDUCTION_NOT_CUMULATIVE,
    BOOKING_NOT_SUPPORTED,
    MULTI_STOPS_COUPON_LOCATION_NOT_VALID,
    MULTI_STOPS_COUPON_NOT_VALID,
    UNKNOWN,
}
