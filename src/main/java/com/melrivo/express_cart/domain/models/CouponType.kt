package com.melrivo.express_cart.domain.models

/**
 * How a coupon takes its amount off: as a percentage of the cart or as a flat sum. UNKNOWN is any
 * other type the backend sends.
 */
enum class CouponType { PERCENTAGE, FLAT, UNKNOWN }
