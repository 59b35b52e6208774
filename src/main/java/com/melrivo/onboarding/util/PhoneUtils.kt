/*
 * Derives the country from the SIM and turns it into a dial code with libphonenumber. If a step
 * fails or yields nothing, it falls back to DZ and +213.
 */
package com.melrivo.onboarding.util

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

fun Context.getSimCountryCode(): String {
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return try {
        tm.simCountryIso?.uppercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }
            ?: "DZ"
    } catch (e: Exception) {
        "DZ"
    }
}

fun Context.getDialCode(): String {
    return try {
        val countryCode = getSimCountryCode()
        val phoneUtil = PhoneNumberUtil.getInstance()
        "+${phoneUtil.getCountryCodeForRegion(countryCode)}"
    } catch (e: Exception) {
        "+213"
    }
}
