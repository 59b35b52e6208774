package com.melrivo.express_orders.data

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_orders.domain.models.PaymentMethodModel
import com.melrivo.express_orders.domain.models.Tip

/**
 * All amounts are Float in the given currency, and tip is nullable.
 */
data class PaymentDetails(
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
  val tip: Tip?,
  /** A line the receipt shows under its total; none when the order has no such note. */
  val receiptExtra: String? = null
)
