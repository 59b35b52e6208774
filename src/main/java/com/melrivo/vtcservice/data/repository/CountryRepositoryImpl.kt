/*
 * Serves Country values from a JSON array in the raw countries resource, which Gson parses into
 * CountryDTOs that CountryMapper converts.
 */
package com.melrivo.vtcservice.data.repository

import android.content.res.Resources
import com.google.gson.Gson
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.data.mapper.CountryMapper
import com.melrivo.vtcservice.data.network.model.CountryDTO
import com.melrivo.vtcservice.domain.model.Country
import com.melrivo.vtcservice.domain.repository.CountryRepository

internal class CountryRepositoryImpl(
    private val resources: Resources,
    private val countryMapper: CountryMapper,
) : CountryRepository {
    /**
     * Picks the first country whose code string appears anywhere inside countryCode, so "33612"
     * matches a code of "33" or "3", whichever comes first in the file; no match throws
     * NoSuchElementException.
     */
    override fun getCountry(countryCode: String): Country = loadCountries().first {
        countryCode.contains(it.code.toString())
    }.let(countryMapper::toCountry)

    override fun getCountries(): List<Country> = loadCountries().map(countryMapper::toCountry)

    /**
     * Reopens and reparses the resource on every call; use closes the reader and with it the
     * stream.
     */
    private fun loadCountries(): List<CountryDTO> {
        val open = resources.openRawResource(R.raw.countries)
        val countriesJson = open
            .bufferedReader()
            .use { it.readText() }
        return Gson().fromJson(countriesJson, Array<CountryDTO>::class.java).toList()
    }
}
