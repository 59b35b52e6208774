/*
 * Named cost values: FREE is zero and ESTIMATED_IN_BOOKING_ONLY is the value -1.
 */
package com.melrivo.vtcservice.utils.enums

enum class EstimatedCost(val cost: Float) {
    FREE(0f),
    ESTIMATED_IN_BOOKING_ONLY(-1f)
}
