package com.melrivo.express_offers.domain.models

/** A promo banner of the offers screen: its id and the image it shows. */
data class PromoModel(
    val id: String,
    val image: String,
)
