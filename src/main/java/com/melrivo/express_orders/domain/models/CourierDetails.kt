/*
 * Carries a courier's id, name, rating, image string and phone number.
 */
package com.melrivo.express_orders.domain.models

public data class CourierDetails(
    val id: String,
    val name: String,
    val rating: Float,
    val image: String,
    val phone: String
)
