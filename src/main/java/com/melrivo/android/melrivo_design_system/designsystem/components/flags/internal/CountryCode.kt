/*
 * Turns a country code into a FlagCountry, ignoring case. Any other string, including an empty or
 * space-padded one, gives FlagCountry.Empty.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.flags.FlagCountry
import java.util.Locale

/**
 * Locale.ROOT makes the lowercasing the same on every device locale, so "GB" and "gb" both match.
 */
internal fun String.fromCountryCode(): FlagCountry =
    when (this.lowercase(Locale.ROOT)) {
        "dz" -> FlagCountry.Algeria
        "ma" -> FlagCountry.Morocco
        "tn" -> FlagCountry.Tunisia
        "sa" -> FlagCountry.SaudiArabia
        "ae" -> FlagCountry.UAE
        "za" -> FlagCountry.SouthAfrica
        "sn" -> FlagCountry.Senegal
        "fr" -> FlagCountry.France
        "gb" -> FlagCountry.GreatBritain
        "ca" -> FlagCountry.Canada
        "us" -> FlagCountry.USA
        "eu" -> FlagCountry.EU
        "eg" -> FlagCountry.Egypt
        else -> FlagCountry.Empty
    }
