/*
 * The kinds of trip point: pick-up, stop, or destination.
 */
package com.melrivo.triphistory.util.enums

enum class TripType {
    PICK_UP,
    STOP,
    DESTINATION
}
