package com.melrivo.express_orders.domain.models

/**
 * The state of an order, from the backend's status codes (data/OrderMapperKt.toOrderStatus) and the
 * names of its status history.
 */
enum class OrderStatus {
    PROCESSING,
    EPAY_PENDING,
    PREPARATION,
    DELIVERY,
    ARRIVED,
    DELIVERED,
    CANCELED_BY_STORE,
    CANCELED_BY_USER,
    UNKNOWN
}
