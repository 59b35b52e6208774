package com.melrivo.client.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Returns a lowercase two-letter country code from the SIM, else from the network; null if neither
 * or on any exception.
 */
fun getUserCountry(context: Context): String? {
    try {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso
        if (simCountry != null && simCountry.length == 2) { // SIM country code is available
            return simCountry.lowercase(Locale.US)
        } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // device is not a CDMA phone
            val networkCountry = tm.networkCountryIso
            if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                return networkCountry.lowercase(Locale.US)
            }
        }
    } catch (e: Exception) {
    }
    return null
}
