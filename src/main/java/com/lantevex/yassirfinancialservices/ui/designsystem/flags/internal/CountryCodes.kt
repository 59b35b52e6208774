/*
 * Maps a two-letter country code to a Country, ignoring case, so "GB" and "gb" both give
 * GreatBritain.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

/**
 * Any code not listed throws IllegalArgumentException instead of falling back to a default
 * country.
 */
internal fun String.fromCountryCode(): Country = when (lowercase()) {
    "ae" -> Country.UAE
    "fr" -> Country.France
    "dz" -> Country.Algeria
    "tn" -> Country.Tunisia
    "ma" -> Country.Morocco
    "sn" -> Country.Senegal
    "za" -> Country.SouthAfrica
    "sa" -> Country.SaudiArabia
    "gb" -> Country.GreatBritain
    else -> throw IllegalArgumentException("Unsupported country code: $this")
}
