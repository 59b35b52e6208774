/*
 * Describes a shop as immutable data: identity and type, delivery time and next-day flag,
 * currency, minimum cart value, coordinates and location codes.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.domain.models.CurrencyModel

data class EntityCartShop(
    val id: String,
    val type: String,
    val name: String,
    val deliveryTime: String,
    val nextDayDelivery: Boolean,
    val currency: CurrencyModel,
    val latitude: Double,
    val longitude: Double,
    val minimumCart: Double,
    val country: String,
    val city: String,
    val countryCode: String,
    val phoneCode: String
)
