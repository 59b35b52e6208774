package com.melrivo.vtcservice.core.enums

/** Progress of one leg (sub-trip) of a multi-stop trip. */
enum class SubTripStatus {
    PENDING, STARTED, FINISHED
}
