/*
 * Converts between the domain Country and the stored CountryData, carrying only the dial code and
 * ISO code, so a round trip leaves name and flag empty.
 */
package com.melrivo.auth.mapper

import com.melrivo.auth.model.Country
import com.melrivo.storage.auth.model.CountryData

class CountryMapper : EntityMapper<CountryData, Country, Void> {
    override fun mapFromDomain(domain: Country, params: Void?): CountryData {
        return CountryData(
            phoneIndicator = domain.dialCode,
            isoCode = domain.code
        )
    }

    /**
     * Null phoneIndicator or isoCode becomes an empty string, so the result never holds null.
     */
    override fun mapToDomain(model: CountryData, params: Void?): Country {
        return Country(
            name = "",
            dialCode = model.phoneIndicator ?: "",
            code = model.isoCode ?: "",
            flag = ""
        )
    }
}
