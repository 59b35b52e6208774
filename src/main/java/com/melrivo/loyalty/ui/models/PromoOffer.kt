/*
 * Holds a company string and an offer string, both non-null.
 */
package com.melrivo.loyalty.ui.models

data class PromoOffer(
    val company: String,
    val offer: String
)
