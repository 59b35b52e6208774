package com.melrivo.express_account.domain.entity

/**
 * The contact details of a country, as the About screen and the express interactor read them.
 */
data class CountryInfo(
    val email: String,
    val phone: String,
    val address: String,
    val facebookUrl: String,
    val instagramUrl: String,
    val youtubeUrl: String,
)
