package com.melrivo.mobile_services.common

/**
 * Why no location could be given to a [YLocation.LocationListener].
 */
enum class LocationError {
    PERMISSION_NOT_GRANTED,
    PERMISSION_NEVER_ASK_AGAIN,
    USER_DENIED_GPS_ACTIVATION,
    UNKNOWN_ERROR
}
