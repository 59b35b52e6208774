/*
 * Display values for one listed offer, including button text, an integer duration and a price.
 */
package com.melrivo.wallet.ui.home.offers

data class AllOfferUiState(
    val id: String,
    val title: String,
    val description: String,
    val btnValue: String,
    val duration: Int,
    val primaryColor: String,
    val currency: String,
    val price: Double
)
