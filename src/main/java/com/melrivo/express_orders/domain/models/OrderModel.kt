/*
 * Holds one order for the domain layer: store, delivery point, status and its ETA, price with
 * currency, and an optional courier and route polyline.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import java.time.Instant

/**
 * statusHistory maps each OrderStatus to an Instant, so it holds at most one time per status.
 */
data class OrderModel(
    val id: String,
    val store: StoreDetailsModel,
    val delivery: GeoPoint,
    val deliveryTimeDetails: DeliveryTimeDetails?,
    val createdAt: Instant,
    val state: OrderStatus,
    val stateEta: String,
    val count: Int,
    val price: Float,
    val currency: CurrencyModel,
    val epayment: Boolean,
    val courier: CourierDetails?,
    val needRating : Boolean = false,
    val statusHistory: Map<OrderStatus, Instant>,
    val polyline: String? = null
)
