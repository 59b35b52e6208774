/*
 * A closed set of navigation targets: Home, plus the order details, tracking and rating screens,
 * each keyed by an order id.
 */
package com.melrivo.activity.data.model

sealed interface NavDestination {
    data object Home : NavDestination
    data class OrderDetails(val orderId: String, val needsRating: Boolean) : NavDestination
    data class OrderTracking(val orderId: String) : NavDestination
    data class OrderRating(val orderId: String) : NavDestination
}
