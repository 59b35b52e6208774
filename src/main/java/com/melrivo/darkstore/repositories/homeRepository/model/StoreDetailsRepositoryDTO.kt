/*
 * Holds the store details returned by the general info request, including the country and the
 * promo block.
 */
package com.melrivo.darkstore.repositories.homeRepository.model

import com.google.gson.annotations.SerializedName

data class StoreDetailsRepositoryDTO(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("is_partner")
    val isPartner: Boolean,
    @SerializedName("store_status")
    val isOpen: Boolean,
    @SerializedName("accept_schedule_order")
    val acceptScheduledOrder: Boolean,
    @SerializedName("currency_symbol")
    val currency: String,
    val country: CountryRepositoryDTO,
    @SerializedName("delivery_time")
    val deliveryTime: String,
    @SerializedName("promo")
    val promo: PromoRepositoryDTO,
    @SerializedName("minimum_cart")
    val minimumCart: Double
)
