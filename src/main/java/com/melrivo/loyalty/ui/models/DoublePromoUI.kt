/*
 * Groups two promo offers into one value with data-class equality.
 */
package com.melrivo.loyalty.ui.models

data class DoublePromoUI(
    val promoOne: PromoOffer,
    val promoTwo: PromoOffer,
)
