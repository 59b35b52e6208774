/*
 * Holds one store's details as an immutable value. It combines text and numeric fields with a
 * CurrencyModel, a list of Partnership values and working times keyed by string.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * As a data class, equals, hashCode and copy cover all thirty fields. lowerPriceForFreeDelivery is
 * the only nullable one, so readers must handle its absence. Monetary-looking fields mix Float and
 * Double.
 */
data class EntityStore(
    val id: String,
    val name: String,
    val rating: Float,
    val reviews: Int,
    val image: String,
    val workingTime: Map<String, Pair<String, String>>,
    val orderPrepTime: String,
    val pricingCategory: Int,
    val country: String,
    val address: String,
    val isFavorite: Boolean,
    val isOpen: Boolean,
    val isBusy: Boolean,
    val busyUntil: String,
    val busyPeriodInMinutes: Int,
    val acceptsScheduleOrders: Boolean,
    val freeDelivery: Boolean,
    val specialOffers: List<String>,
    val currency: CurrencyModel,
    val deliveryPrice: Float,
    val tags: List<String>,
    val storeType: String,
    val minimumCart: Double,
    val partnershipsDetails: List<Partnership>,
    val isSaveOnDelivery: Boolean,
    val inCoverage: Boolean,
    val minutesUntilAvailable: Int,
    val city: String,
    val cuisines: List<String>,
    val lowerPriceForFreeDelivery: Double?,
)
