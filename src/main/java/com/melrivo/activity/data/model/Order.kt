/*
 * Maps one order record from JSON through Gson serialized names, including item lines, status,
 * price and both plain and per-language restaurant names.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except rating is nullable, so readers must handle null even where a default such as
 * emptyList() or 0.0 is given; rating falls back to 0.0.
 */
data class Order(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("allowed_to_rate") val allowedToRate: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("items") val items: List<OrderItem>? = emptyList(),
    @SerializedName("rating") val rating: Double = 0.0,
    @SerializedName("restaurant_id") val restaurantId: String?,
    @SerializedName("restaurant_image") val restaurantImage: String?,
    @SerializedName("restaurant_name") val restaurantName: String?,
    @SerializedName("restaurant_name_i18n") val restaurantNameLocalised: LocalisedString?,
    @SerializedName("restaurant_type") val restaurantType: String?,
    @SerializedName("status") val status: StatusDetail?,
    @SerializedName("total_price") val totalPrice: Double? = 0.0,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("currency_symbol") val currencySymbol: String?
)
