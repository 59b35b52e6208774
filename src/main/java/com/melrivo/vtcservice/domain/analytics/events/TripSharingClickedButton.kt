package com.melrivo.vtcservice.domain.analytics.events

/**
 * The button a trip-sharing event came from: the map's sharing button or the ride screen's
 * sharing row. Its name is the value sent as "clickedbutton".
 */
enum class TripSharingClickedButton {
    TRIP_SHARING_MAPBUTTON,
    TRIP_SHARING_RIDESCREEN,
}
