/*
 * Immutable summary of an order's price breakdown, payment method and product lines.
 */
package com.melrivo.express_orders.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * freeDelivery is a separate flag stored next to deliveryAmount, and neither is derived from the
 * other.
 */
data class OrderDetailsModel(
	val orderId: String,
	val currency: CurrencyModel,
	val subtotal: Float,
	val totalDiscount: Float,
	val freeDelivery: Boolean,
	val deliveryAmount: Float,
	val dropOffOptionFees: Float,
	val serviceFee: Float,
	val tax: Float,
	val total: Float,
	val paymentMethod: PaymentMethodModel,
	val productList: List<ProductDetailModel>
)
