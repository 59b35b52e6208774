/*
 * Holds a shared string key plus typed zero and empty default values as compile-time constants.
 */
package com.melrivo.triphistory.util

class Constants {
    companion object {
        const val TRIP_OBJECT_KEY = "trip.object"
        const val ZERO_DOUBLE = 0.0
        const val ZERO_FLOAT = 0f
        const val ZERO_LONG: Long = 0L
        const val ZERO_INT = 0
        const val EMPTY_STRING = ""
    }
}
