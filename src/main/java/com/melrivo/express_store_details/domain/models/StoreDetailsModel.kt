package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.PartnershipInfo

/**
 * Data class representing the details of a store.
 *
 * @property id The unique identifier of the store.
 * @property name The name of the store.
 * @property rating The rating of the store.
 * @property reviews The number of reviews for the store.
 * @property image The image of the store.
 * @property workingTime A map representing the working time of the store.
 * @property orderPrepTime The time it takes to prepare an order at the store.
 * @property pricingCategory The pricing category of the store.
 * @property country The country where the store is located.
 * @property city The city where the store is located.
 * @property cuisineIDList The list of cuisine IDs associated with the store.
 * @property address The address of the store.
 * @property isFavorite Indicates if the store is marked as favorite.
 * @property isOpen Indicates if the store is currently open.
 * @property isBusy Indicates if the store is currently busy.
 * @property busyUntil The time until the store will remain busy.
 * @property busyPeriodInMinutes The duration of the busy period in minutes.
 * @property acceptsScheduleOrders Indicates if the store accepts scheduled orders.
 * @property freeDelivery Indicates if the store offers free delivery.
 * @property specialOffers The list of special offers available at the store.
 * @property currency The currency used by the store.
 * @property deliveryPrice The price for delivery at the store.
 * @property tags The list of tags associated with the store.
 * @property storeType The type of store.
 * @property discount The discount offered by the store.
 * @property minimumCart The minimum cart value required for orders at the store.
 * @property partnershipsDetails The partnership details of the store.
 * @property inCoverage Indicates whether the delivery order is within the coverage area of the store.
 * @property minutesUntilAvailable The number of minutes until the store is available.
 * @property lowerPriceForFreeDelivery The lower price threshold for free delivery at the store.
 */

data class StoreDetailsModel(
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
    val cuisineIDList: List<String>,
    val address: String,
    val isFavorite: Boolean,
    val isOpen: Boolean,
    val isBusy: Boolean,
    val busyUntil: String?,
    val busyPeriodInMinutes: Int?,
    val acceptsScheduleOrders: Boolean,
    val freeDelivery: Boolean,
    val specialOffers: List<StoreSpecialOfferModel>,
    val currency: CurrencyModel,
    val deliveryPrice: Float,
    val tags: List<String>,
    val storeType: String,
    val discount : StoreDiscountModel?,
    val minimumCart: Double,
    val partnershipsDetails : List<PartnershipInfo>,
    val inCoverage: Boolean,
    val minutesUntilAvailable: Int,
    val lowerPriceForFreeDelivery: Double?,

    ) {
    /**
     * storeType is compared against these values by exact, case-sensitive string equality.
     */
    companion object {
        const val STORE_TYPE_DARK_STORE = "dark_store"
        const val STORE_TYPE_STORE = "store"
    }

    /**
     * Flags derived from the store type.
     *
     * @property isDarkStore Indicates whether the store is a dark store.
     * @property isStore Indicates whether the store is a regular store.
     * @property isRegularStore Indicates whether the store is not a store and not a dark store.
     */

    val isDarkStore: Boolean
        get() = storeType == STORE_TYPE_DARK_STORE
    /**
     * The flags below are getters declared outside the primary constructor. They are recomputed
     * from storeType on each access and play no part in equals, hashCode, toString or copy.
     */
    val isStore: Boolean
        get() = storeType == STORE_TYPE_STORE
    /**
     * Exactly one of the three flags is true. Any storeType that matches neither constant exactly,
     * such as a differently cased value, counts as regular.
     */
    val isRegularStore: Boolean
        get() = !isStore && !isDarkStore

    /**
     * A null discount gives null here, and the comparison with true turns both null and false into
     * false.
     */
    val hasActiveDiscount: Boolean
        get() = discount?.isActive == true

    /** The store takes orders to this address now: open and in coverage. */
    val isAvailable: Boolean
        get() = isOpen && inCoverage

}
