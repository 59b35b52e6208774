/*
 * Lists the navigation targets: singletons for screens that need no input, data classes for those
 * needing a route, filter or order id, compared by value.
 */
package com.melrivo.express.domain.models

sealed interface Destination {
    object Home : Destination
    object Cart : Destination
    data class HomeDarkStore(val darkStoreRoute: DarkStoreRoute,
    ) : Destination

    data class HomeFiltered(
        val startFilter: StartFilter,
    ) : Destination

    object Account : Destination
    data class OrderDetails(val orderId: String, val needsRating: Boolean) : Destination
    data class OrderRating(val orderId: String) : Destination
    data class OrderTracking(val orderId: String) : Destination
    object Support2 : Destination
}
