/*
 * Builds a fixed, ordered list of enabled countries for use as a default set. Each entry goes
 * through one helper, which maps the name, ISO code and dial code onto Country.
 */
package com.melrivo.onboarding.util

import com.melrivo.onboarding.data.remote.model.Country

fun MutableList<Country>.addCountry(name: String, isoCode: String, dialCode: String): Boolean {
    // Country takes the dial code before the ISO code, so the arguments are swapped here.
    return add(Country(name, dialCode, isoCode, isEnabled = true))
}

fun getDefaultCountries(): List<Country> {
    val countries = mutableListOf<Country>()

    // Add default countries
    countries.addCountry("Algeria", "DZ", "+213")
    countries.addCountry("Tunisia", "TN", "+216")
    countries.addCountry("Morocco", "MA", "+212")
    countries.addCountry("Senegal", "SN", "+221")
    countries.addCountry("South Africa", "ZA", "+27")
    countries.addCountry("France", "FR", "+33")
    countries.addCountry("United Kingdom", "GB", "+44")
    countries.addCountry("Germany", "DE", "+49")
    countries.addCountry("Netherlands", "NL", "+31")
    countries.addCountry("Italy", "IT", "+39")
    countries.addCountry("Spain", "ES", "+34")
    countries.addCountry("United Arab Emirates", "AE", "+971")
    countries.addCountry("Saudi Arabia", "SA", "+966")
    countries.addCountry("Qatar", "QA", "+974")
    // US and Canada share +1, so a dial code alone does not identify one entry.
    countries.addCountry("USA", "US", "+1")
    countries.addCountry("Canada", "CA", "+1")

    return countries
}

/**
 * Each call returns a new mutable list under a read-only type.
 */
fun getDefaultCountriesCopy(): List<Country> {
    return getDefaultCountries().toMutableList()
}
