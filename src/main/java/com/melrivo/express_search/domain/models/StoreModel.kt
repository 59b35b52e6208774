/*
 * Gathers a store's data into one immutable value: schedule, open and busy state, offers, an
 * optional discount, currency, delivery pricing, products and partnership details. Equality and
 * copy come from the data class, so two stores are equal only when every field, nested lists
 * included, matches.
 */
package com.melrivo.express_search.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.PartnershipInfo

/**
 * minutesUntilAvailable defaults to Int.MAX_VALUE when omitted, so an ascending sort on it puts
 * such stores after any store given a value.
 */
data class StoreModel(
    val id: String,
    val name: String,
    val rating: Float,
    val reviews: Int,
    val image: String,
    val workingTime: Map<String, Pair<String, String>>,
    val orderPrepTime: String,
    val pricingCategory: Int,
    val country: String,
    val city: String,
    val address: String,
    val isFavorite: Boolean,
    val isOpen: Boolean,
    val isBusy: Boolean,
    val busyUntil: String?,
    val busyPeriodInMinutes: Int?,
    val acceptsScheduleOrders: Boolean,
    val freeDelivery: Boolean,
    val specialOffers: List<StoreSpecialOfferModel>,
    val discount: StoreDiscountModel?,
    val currency: CurrencyModel,
    val deliveryPrice: Float,
    val tags: List<String>,
    val storeType: String,
    val products: List<StoreProductModel>,
    val minimumCart: Double,
    val partnershipsDetails: List<PartnershipInfo>,
    val minutesUntilAvailable: Int = Int.MAX_VALUE,
    val lowerPriceForFreeDelivery: Double?
) {
    /**
     * Exact, case-sensitive match: "dark_store" gives true, while "Dark_Store" gives false.
     */
    fun isDarkStore(): Boolean {
        return storeType == "dark_store"
    }
}
