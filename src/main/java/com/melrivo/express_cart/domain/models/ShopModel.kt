/*
 * Holds a shop's delivery, currency, location and minimum-cart data, and classifies the shop from
 * its type string.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class ShopModel(
    val id: String,
    val type: String,
    val name : String,
    val deliveryTime: String,
    val nextDayDelivery : Boolean,
    val currency: CurrencyModel,
    val latitude: Double,
    val longitude: Double,
    val minimumCart : Double,
    val country : String,
    val city : String
){
    val isDarkStore: Boolean
        get() = type == "dark_store"

    /**
     * Any type other than exactly "store" or "dark_store" counts as a warehouse, since the
     * comparisons are exact and case-sensitive.
     */
    val isWarehouse: Boolean
        get() = !isStore && !isDarkStore

    val isStore: Boolean
        get() = type == "store"
}
