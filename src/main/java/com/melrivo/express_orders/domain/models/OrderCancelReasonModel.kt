/*
 * Pairs a cancel reason string with a withComment flag, false unless given.
 */
package com.melrivo.express_orders.domain.models

data class OrderCancelReasonModel(
	val reason: String,
	val withComment: Boolean = false
)
