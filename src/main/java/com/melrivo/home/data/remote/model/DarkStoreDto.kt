/*
 * Holds one store record as Gson reads it from JSON, each property bound to its SerializedName
 * key, including snake_case keys such as currency_symbol, and nesting a localized display name and
 * an availability object.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All fields except the three Booleans are nullable, so a missing key gives null, while a missing
 * Boolean reads as false.
 */
data class DarkStoreDto(
    @SerializedName("_id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("displayName")
    val displayName: LocalizedStringDTO?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("isDefault")
    val isDefault: Boolean = false,

    @SerializedName("isDarkStore")
    val isDarkStore: Boolean = false,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("new_image_service")
    val newImageService: String?,

    @SerializedName("currency_symbol")
    val currencySymbol: String?,

    @SerializedName("distance")
    val distance: Double?,

    @SerializedName("free_delivery")
    val freeDelivery: Boolean = false,

    @SerializedName("tag")
    val tag: String?,

    @SerializedName("restaurant_availability")
    val restaurantAvailabilityDto: RestaurantAvailabilityDto?
)
