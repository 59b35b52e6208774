/*
 * Holds one dark store's fields as plain values; busyUntil alone is mutable, the busy fields
 * default to null and inCoverage defaults to true.
 */
package com.melrivo.express.domain.models

class DarkStore(
    val id: String,
    val displayName: String,
    val deliveryTime: String,
    val currencyCode: String?,
    val currencySymbol: String,
    val isOpen: Boolean,
    val acceptsScheduleOrders: Boolean,
    val minimumCart: Double?,
    val isBusy: Boolean? = null,
    var busyUntil: String? = null,
    val busyPeriodInMinutes: Int? = null,
    val inCoverage: Boolean = true,
)
