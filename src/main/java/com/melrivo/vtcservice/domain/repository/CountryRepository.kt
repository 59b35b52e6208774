package com.melrivo.vtcservice.domain.repository

import com.melrivo.vtcservice.domain.model.Country

/**
 * Repository interface for managing data of [Country].
 *
 * Provides methods for accessing country-specific information.
 */
interface CountryRepository {

    /**
     * Retrieves a specific country's data by its code.
     *
     * @param countryCode The code of the country.
     * @return A [Country] object containing the country's data.
     */
    fun getCountry(countryCode: String): Country

    /**
     * Retrieves a list of all countries.
     *
     * @return A [List] of [Country] objects representing all available countries.
     */
    fun getCountries(): List<Country>

}
