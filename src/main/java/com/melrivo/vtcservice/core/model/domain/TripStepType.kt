/*
 * Declares the fixed set of step kinds a trip can be tagged with.
 */
package com.melrivo.vtcservice.core.model.domain

enum class TripStepType {
    CHECKOUT,
    RATING,
    NONE
}
