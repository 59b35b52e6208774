package com.melrivo.express_orders.domain.models

/**
 * An order whose delivery is still to be rated.
 */
data class PendingRatingModel(
    val orderId: String
)
