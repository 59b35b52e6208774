package com.melrivo.assistance.utils

import com.blongho.country_data.World
import com.melrivo.assistance.model.LocalizedString

/**
 * Builds a new list on each call. Entry order decides which country getCountryName picks when
 * several codes match.
 */
fun getCountries(): MutableList<Country> {
    val countries = mutableListOf<Country>()
    countries.apply {
        addCountry(
            LocalizedString(arabic = "الجزائر", english = "Algeria", french = "Algérie"),
            "DZ"
        )
        addCountry(
            LocalizedString(arabic = "تونس", english = "Tunisia", french = "Tunisie"),
            "TUN"
        )
        addCountry(LocalizedString(arabic = "المغرب", english = "Morocco", french = "Maroc"), "MA")
        addCountry(LocalizedString(arabic = "فرنسا", english = "France", french = "France"), "FR")
        addCountry(LocalizedString(arabic = "كندا", english = "Canada", french = "Canada"), "CA")
        addCountry(
            LocalizedString(arabic = "السنغال", english = "Senegal", french = "République du Sénégal"),
            "SEN"
        )
        addCountry(LocalizedString(arabic = "بنين", english = "Benin", french = "Benin"), "BEN")
        addCountry(
            LocalizedString(
                arabic = "ساحل العاج",
                english = "Ivory Coast",
                french = "Côte d'Ivoire"
            ), "CIV"
        )
        addCountry(
            LocalizedString(arabic = "الكاميرون", english = "Cameroon", french = "Cameroun"),
            "CM"
        )
        addCountry(LocalizedString(arabic = "مالي", english = "Mali", french = "République du Mali"), "ML")
        addCountry(LocalizedString(arabic = "توغو", english = "Togo", french = "pays togo"), "TG")
    }
    return countries
}

fun getCountryName(countryCode: String?): String {
    // A country matches when the given code contains its code, so "DZA" matches "DZ". The first
    // match in list order wins, and a null code never matches.
    val countryName = getCountries().find { country ->
        countryCode?.contains(country.code.toString()) == true
    }
    // Codes missing from the local list fall back to the country-data library's name
    return countryName?.name?.localizedString ?: World.getCountryFrom(countryCode).name
}

/**
 * Appends one entry and stores the ISO code exactly as given.
 */
fun MutableList<Country>.addCountry(name: LocalizedString, isoCode: String) =
    add(Country(name= name, code=isoCode))
