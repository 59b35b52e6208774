/*
 * Holds price section inputs as preformatted strings and resource IDs; the defaults pick the cash
 * icon and cash-payment label, with both the tip and boost flags false.
 */
package com.melrivo.triphistory.ui.compose.trip_detail

import com.melrivo.triphistory.Drawable2
import com.melrivo.triphistory.StringResources

data class PriceSectionState(
    val price: String = "",
    val paymentIconResource: Int = Drawable2.ic_money_cash,
    val paymentMethodNameResource: Int = StringResources.cash_payment,
    val tipAmount: String = "",
    val showTipSection: Boolean = false,
    val showBoostSection: Boolean = false,
    val boostAmount: String = "",

)
