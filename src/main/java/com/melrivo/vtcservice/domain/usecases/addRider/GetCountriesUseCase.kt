/*
 * Non-suspending pass-through that returns the country repository's getCountries result unchanged
 * to the caller.
 */
package com.melrivo.vtcservice.domain.usecases.addRider

import com.melrivo.vtcservice.domain.repository.CountryRepository

class GetCountriesUseCase(
    private val countryRepository: CountryRepository
) {
    operator fun invoke() = countryRepository.getCountries()
}
