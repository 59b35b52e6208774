/*
 * Immutable holder of tip values as strings plus one flag, without behavior.
 */
package com.melrivo.express_orders.ui.order_details.model

class TipUiState(
    val tipId: String,
    val formattedTipAmount: String,
    val isTipConfirmed: Boolean,
    val cancelTipTimeRemaining:String
)
