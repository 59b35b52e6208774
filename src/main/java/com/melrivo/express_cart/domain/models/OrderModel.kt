/*
 * A short order summary holding its id, the store name and a next-day delivery flag.
 */
package com.melrivo.express_cart.domain.models

public data class OrderModel(
    val id: String,
    val storeName: String,
    val nextDayDelivery: Boolean,
) {
}
