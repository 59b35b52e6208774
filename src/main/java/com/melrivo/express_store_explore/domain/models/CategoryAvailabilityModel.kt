/*
 * Holds whether a category is open, whether it accepts scheduled orders, and its preparation time
 * text.
 */
package com.melrivo.express_store_explore.domain.models

data class CategoryAvailabilityModel(
    val isOpen: Boolean,
    val acceptsScheduleOrders: Boolean,
    val orderPrepTime: String,
)
