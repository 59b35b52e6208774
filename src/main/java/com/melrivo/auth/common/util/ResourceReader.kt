/*
 * Reads a raw resource as text and parses a JSON array of country responses into a mutable list of
 * mapped countries.
 */
package com.melrivo.auth.common.util

import android.content.Context
import com.google.gson.Gson
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.CountryResponse
import com.melrivo.auth.domain.mapper.toCountry

/**
 * use closes the reader even when reading throws.
 */
fun Context.readRawResource(resourceId: Int): String =
    resources.openRawResource(resourceId).bufferedReader().use { it.readText() }

fun parseCountries(data: String): ArrayList<Country> {
    val gson = Gson()
    // Gson parses the JSON into an array of responses first, and each one is then mapped through
    // toCountry.
    val countries = gson.fromJson(data, Array<CountryResponse>::class.java)

    val countryList: List<Country> = countries.toList().map { country ->
        country.toCountry()
    }

    return ArrayList(countryList)
}
