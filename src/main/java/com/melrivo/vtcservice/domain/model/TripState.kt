/*
 * Four payload-free singleton states, compared by identity, e.g. with is.
 */
package com.melrivo.vtcservice.domain.model

sealed class TripState {
    object Idle : TripState()

    object Loading : TripState()

    object Failed : TripState()

    object Completed : TripState()
}
