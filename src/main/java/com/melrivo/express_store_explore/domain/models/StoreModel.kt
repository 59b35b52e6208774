/*
 * Holds one store's listing data for the explore feature: rating, hours, delivery pricing, busy
 * state and coverage. It also derives the store kind from storeType. Most fields are read-only,
 * but isOpen, isBusy and busyUntil are var, so open and busy status can change on an existing
 * instance.
 */
package com.melrivo.express_store_explore.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.PartnershipInfo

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
    val city: String?,
    val cuisineIDList: List<String>?,
    val address: String,
    val isFavorite: Boolean,
    var isOpen: Boolean,
    var isBusy: Boolean,
    var busyUntil: String?,
    val busyPeriodInMinutes: Int?,
    val acceptsScheduleOrders: Boolean,
    val freeDelivery: Boolean,
    val specialOffers: List<StoreSpecialOfferModel>,
    val discount: StoreDiscountModel?,
    val currency: CurrencyModel,
    val deliveryPrice: Float,
    val tags: List<String>,
    val storeType: String, // store, dark_store; anything else is a marketplace
    val minimumCart: Double,
    val partnershipsDetails: List<PartnershipInfo>,
    val isSaveOnDelivery : Boolean,
    val inCoverage : Boolean,
    val minutesUntilAvailable : Int,
    val lowerPriceForFreeDelivery : Double?,
){
    val isDarkStore: Boolean get() = storeType == "dark_store"
    val isStore: Boolean get() = storeType == "store"
    /**
     * Exactly one of the three flags is true for any storeType. The match is exact and
     * case-sensitive, so "Dark_Store" gives isMarketplace true.
     */
    val isMarketplace: Boolean get() = !isStore && !isDarkStore
}
