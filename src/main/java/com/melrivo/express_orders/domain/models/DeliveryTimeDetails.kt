/*
 * Pairs two Instant values: a delivery date and its maximum.
 */
package com.melrivo.express_orders.domain.models

import java.time.Instant

public data class DeliveryTimeDetails(
    val deliveryDate: Instant,
    val deliveryDateMax: Instant
)
