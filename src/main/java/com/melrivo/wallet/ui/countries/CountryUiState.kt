/*
 * Holds one country row for display, with a flag that marks loading placeholders.
 */
package com.melrivo.wallet.ui.countries

data class CountryUiState(
    val currency: String,
    val flagDrawableName: String,
    val countryCode: String,
    val isLoading: Boolean
)
