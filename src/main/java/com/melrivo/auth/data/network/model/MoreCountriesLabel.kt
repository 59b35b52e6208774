package com.melrivo.auth.data.network.model

/**
 * The "more countries" header above the countries that are not supported.
 */
data class MoreCountriesLabel(override val label: String) : CountryModel
