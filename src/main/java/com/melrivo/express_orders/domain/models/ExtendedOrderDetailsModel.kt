/*
 * Holds one order's full detail as an immutable value: its status, restaurant and user addresses,
 * payment method, price breakdown in the given currency, product lines, delivery partner, ratings
 * with their options and comments, delivery time and tip.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import java.time.Instant

/**
 * Ratings, rating comments, delivery comment, partner rating and tip are nullable and may be
 * absent, while the option lists are non-null; the generated equals and copy cover every listed
 * property.
 */
data class ExtendedOrderDetailsModel(
	val id: String,
	val state: OrderStatus,
	val restaurantName: String,
	val restaurantId: String,
	val paymentMethod: PaymentMethodModel,
	val orderId: String,
	val serviceCharge: Float,
	val countryCode: String,
	val currency: CurrencyModel,
	val delivery: Float,
	val dropOffOptionFees: Float,
	val discount: Float,
	val subtotal: Float,
	val tax: Float,
	val total: Float,
	val restaurantAddress: String,
	val userAddress: String,
	val addressType: String,
	val productList: List<ProductDetailModel>,
	val deliveryPartnerName: String,
	val deliveryPartnerRating: Float?,
	val deliveryPartnerImage: String,
	val deliveryRating: Float?,
	val deliveryRatingOptions: List<String>,
	val deliveryRatingComment: String?,
	val deliveryDate: Instant,
	val deliveryComment: String?,
	val restaurantRating: Float?,
	val restaurantRatingOptions: List<String>,
	val restaurantRatingComment: String?,
	val restaurantImage: String,
	val restaurantType: String,
	val tip: Tip?
)
