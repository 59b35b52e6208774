/*
 * Holds the balance display values, with the amount stored as a string; every field has a default,
 * so BalanceUiState() gives blank fields with the buttons inactive.
 */
package com.melrivo.wallet.ui.home.offers

data class BalanceUiState(val currency: String = "",
                          val countyCode: String = "",
                          val countryName: String = "",
                          val symbol: String = "",
                          val amount: String= "",
                          val isBtnsActive: Boolean= false,
                        )
