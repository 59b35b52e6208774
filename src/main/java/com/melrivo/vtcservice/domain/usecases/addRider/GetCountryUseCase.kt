/*
 * Looks up a single Country for a given country code by delegating to the country repository.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.model.Country
import com.melrivo.vtcservice.domain.repository.CountryRepository

class GetCountryUseCase(private val countryRepository: CountryRepository) {
    /**
     * The return type is non-null, so the case of an unknown code is left entirely to the
     * repository.
     */
    operator fun invoke(countryCode: String): Country {
        return countryRepository.getCountry(countryCode)
    }
}
