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
            LocalizedString(ar = "الجزائر", en = "Algeria", fr = "Algérie"),
            "DZ"
        )
        addCountry(
            LocalizedString(ar = "تونس", en = "Tunisia", fr = "Tunisie"),
            "TUN"
        )
        addCountry(LocalizedString(ar = "المغرب", en = "Morocco", fr = "Maroc"), "MA")
        addCountry(LocalizedString(ar = "فرنسا", en = "France", fr = "France"), "FR")
        addCountry(LocalizedString(ar = "كندا", en = "Canada", fr = "Canada"), "CA")
        addCountry(
            LocalizedString(ar = "السنغال", en = "Senegal", fr = "République du Sénégal"),
            "SEN"
        )
        addCountry(LocalizedString(ar = "بنين", en = "Benin", fr = "Benin"), "BEN")
        addCountry(
            LocalizedString(
                ar = "ساحل العاج",
                en = "Ivory Coast",
                fr = "Côte d'Ivoire"
            ), "CIV"
        )
        addCountry(
            LocalizedString(ar = "الكاميرون", en = "Cameroon", fr = "Cameroun"),
            "CM"
        )
        addCountry(LocalizedString(ar = "مالي", en = "Mali", fr = "République du Mali"), "ML")
        addCountry(LocalizedString(ar = "توغو", en = "Togo", fr = "pays togo"), "TG")
    }
    return countries
}

fun getCountryName(countryCode: String?): String {
    // A country matches when the given code names the same country as its code, so "DZA" matches
    // "DZ". The first match in list order wins, and a null code never matches.
    val alpha2 = countryCode?.let { World.getCountryFrom(it).alpha2 }
    val countryName = getCountries().find { country ->
        countryCode.equals(country.code.toString(), ignoreCase = true) ||
            (alpha2 != null &&
                World.getCountryFrom(country.code.toString()).alpha2.equals(alpha2, ignoreCase = true))
    }
    // Codes missing from the local list fall back to the country-data library's name
    return countryName?.name?.localizedString ?: World.getCountryFrom(countryCode).name
}

/**
 * Appends one entry and stores the ISO code exactly as given.
 */
fun MutableList<Country>.addCountry(name: LocalizedString, isoCode: String) =
    add(Country(name= name, code=isoCode))
