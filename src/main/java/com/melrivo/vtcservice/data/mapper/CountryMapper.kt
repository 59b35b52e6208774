/*
 * Maps a network CountryDTO to a domain Country, replacing each missing name, dial code, code or
 * flag with an empty string.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.vtcservice.data.network.model.CountryDTO
import com.melrivo.vtcservice.domain.model.Country

class CountryMapper {

    fun toCountry(entity: CountryDTO): Country {
        return Country(
            name = entity.name ?: "",
            dialCode = (entity.dialCode ?: ""),
            code = entity.code ?: "",
            flag = entity.flag ?: "",
        )
    }
}
