/*
 * Carries a successful submit's order ID and whether to open tipping.
 */
package com.melrivo.express_rating.presentation.uimodel

data class SubmitRatingSuccessData(val navigateToTippingScreen: Boolean = false, val orderId: String = "")
