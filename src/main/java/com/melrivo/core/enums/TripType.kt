/*
 * The three point kinds a trip uses: pick-up, stop and destination.
 */
package com.melrivo.core.enums

enum class TripType {
    PICK_UP, STOP, DESTINATION
}
