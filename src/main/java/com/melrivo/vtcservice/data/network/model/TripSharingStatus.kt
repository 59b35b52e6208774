/*
 * Two trip-sharing states; Gson matches JSON strings to them by constant name.
 */
package com.melrivo.vtcservice.data.network.model

enum class TripSharingStatus {
    STARTED,
    STOPPED
}
