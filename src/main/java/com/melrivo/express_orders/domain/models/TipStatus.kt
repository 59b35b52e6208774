package com.melrivo.express_orders.domain.models

/**
 * The state of a tip; the backend's status is matched on these names (data/OrderMapperKt.toTippingStatus).
 */
enum class TipStatus {
    PENDING,
    CONFIRMED,
    UNKNOWN
}
