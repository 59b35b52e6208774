/*
 * Display values of one active offer; every field is a string except amount.
 */
package com.melrivo.wallet.ui.home.offers

data class ActiveOfferUiState(
    val id: String,
    val title: String,
    val endDate: String,
    val primaryColor: String,
    val currency: String,
    val amount: Double
)
