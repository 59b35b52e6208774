/*
 * Defines a fixed set of error singletons, each pairing a screen placement, a display message and
 * a priority; the fields are mutable, so a handler can rewrite a shared singleton's values.
 */
package com.melrivo.loyalty.repos

sealed class ErrorEntity(
    var type: ErrorScreenType,
    var message: String,
    var priority: Int
) {
    object Unknown : ErrorEntity(ErrorScreenType.FullScreen, "Unknown", 9)
    object NoOffers : ErrorEntity(ErrorScreenType.OffersLayer, "No Offers", 7)
    object GpsDenied : ErrorEntity(ErrorScreenType.OffersLayer, "Gps Denied", 8)
    object GpsLoading : ErrorEntity(ErrorScreenType.OffersLayer, "Gps Loading", 8)
    object GpsFailed : ErrorEntity(ErrorScreenType.OffersLayer, "Gps Failed", 8)
    object NoNetwork : ErrorEntity(ErrorScreenType.FullScreen, "No Network", 10)
}
