/*
 * Resolves a user's country as an alpha-3 code and converts between alpha-2 and alpha-3 codes.
 * resolveCountry tries a caller-supplied code first, then the SIM or network country when not
 * roaming, then the device time zone through the six-entry table. Conversion from alpha-3 to
 * alpha-2 only knows the table's countries, while alpha-2 to alpha-3 uses Locale for any country.
 */
package com.melrivo.dashboard.presentation.gameball.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

object GameballCountryRules {

    // Time zone id to (alpha-3, alpha-2) country codes
    val timeZoneCountryCodes = hashMapOf(
        "Africa/Algiers" to ("DZA" to "DZ"),//Algeria
        "Africa/Tunis" to ("TUN" to "TN"),//Tunisia
        "Europe/Paris" to ("FRA" to "FR"),//France
        "Africa/Dakar" to ("SEN" to "SN"),//Senegal
        "Africa/Casablanca" to ("MAR" to "MA"),//Morocco
        "Africa/Johannesburg" to ("ZAF" to "ZA")//South Africa
    )

    /**
     * List entries are alpha-2 and are converted to alpha-3 before a case-insensitive comparison;
     * a null list gives false.
     */
    fun isCountryInList(array: List<String>?, countryCode: String): Boolean {
        return array?.map { alpha2ToAlpha3(it)?.uppercase() }?.contains(countryCode.uppercase())
            ?: false
    }

    fun alpha3ToAlpha2(alpha3: String?): String? {
        return try {
            timeZoneCountryCodes.filterValues { it.first.lowercase() == alpha3?.lowercase() }.values.firstOrNull()?.second
        } catch (e: Exception) {
            null
        }
    }

    fun alpha2ToAlpha3(alpha2: String?): String? {
        return try {
            // Unknown or null codes make Locale throw, and the exception is turned into null.
            Locale("", alpha2).isO3Country.ifBlank { null }
        } catch (e: Exception) {
            null
        }
    }

    fun isAlpha3(code: String?) = code?.length == 3

    /**
     * Only a three-letter value is accepted at each step, so an alpha-2 input such as "FR" falls
     * through to the SIM; when all three sources fail, an empty string is returned.
     */
    fun resolveCountry(context: Context, country: String?): String {
        if (isAlpha3(country)) return country ?: ""

        val simCountry = resolveSimCountry(context)
        if (isAlpha3(simCountry)) return simCountry ?: ""

        val timeZoneCountry = resolveTimeZoneCountry()
        if (isAlpha3(timeZoneCountry) && timeZoneCountry != null) return timeZoneCountry

        return ""
    }

    fun resolveSimCountry(context: Context): String? {
        return try {
            // While roaming, the SIM and network countries are ignored and null is returned at
            // once.
            if (isRoaming(context)) {
                Timber.tag("gameball CountryResolver").d("Sim Network failed :Roaming Mobile Network")
                return null
            }
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            alpha2ToAlpha3(manager.simCountryIso)?.uppercase()?.let { return it }

            // The network country is only consulted on non-CDMA phones, after the SIM country
            // fails.
            if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                alpha2ToAlpha3(manager.networkCountryIso)?.uppercase()?.let { return it }
            }

            null
        } catch (e: Exception) {
            // in case of an error
            null
        }.also { Timber.tag("gameball CountryResolver").d("Sim Network failed :No SIM Network") }
    }

    private fun isRoaming(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return manager.isNetworkRoaming
    }

    /**
     * Only the exact zone ids in the table resolve; any other zone gives null.
     */
    private fun resolveTimeZoneCountry() = TimeZone.getDefault().id.let {
        timeZoneCountryCodes[it]?.first
    }

}
