package com.melrivo.vtcservice.core.enums

/** The kind of a trip's stop. */
enum class TripType {
    PICK_UP, STOP, DESTINATION
}
