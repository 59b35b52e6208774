/*
 * Holds a busy-restaurant notification status and a subscription flag, both null by default.
 */
package com.melrivo.express_store_details.domain.models

data class BusyRestaurantNotificationModel(
    val status: Boolean? = null,
    val isSubscribed: Boolean? = null
)
