/*
 * Immutable picker state: all countries, current search matches, and the selected code.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.countryCode

import com.melrivo.vtcservice.domain.model.Country

data class CountryCodeScreenState(
    val countries: List<Country> = emptyList(),
    val researchedCountries: List<Country> = emptyList(),
    val selectedCountryCode: String? = "",
)
