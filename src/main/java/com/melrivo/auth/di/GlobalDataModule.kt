/*
 * Koin module that loads two country lists from raw JSON resources once each and merges them into
 * a code-keyed lookup. It also reads the SIM card's country ISO code and matches it against that
 * lookup to resolve the user's country. It also supplies a "more countries" header and the input
 * method manager.
 */
package com.melrivo.auth.di

import android.content.Context
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import com.melrivo.auth.R
import com.melrivo.auth.model.Country
import com.melrivo.auth.model.Header
import com.melrivo.auth.util.jsonToString
import com.melrivo.auth.util.stringToList
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val globalDataModule = module {
    single(named("otherCountries")) {
        stringToList(androidContext().jsonToString(R.raw.other_countries))
    }
    single(named("supportedCountries")) {
        stringToList(androidContext().jsonToString(R.raw.supported_countries))
    }
    factory {
        val supportedList: ArrayList<Country> = get(named("supportedCountries"))
        val otherCountries: ArrayList<Country> = get(named("otherCountries"))
        // Supported countries come first, so if a code appears in both lists, the other-countries
        // entry overwrites it in the map.
        val list = supportedList + otherCountries
        val map = HashMap<String, Country>()
        list.forEach {
            map[it.code] = it
        }
        return@factory map
    }
    factory {
        val telephonyManager = androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // get user country iso code according to sim card provider
        val currentCountryCode = telephonyManager.simCountryIso
        // An empty ISO code is returned as null.
        currentCountryCode.ifEmpty { null }
    }
    factory {
        // Any exception while resolving the SIM code falls back to null.
        val currentCountryCode = try {
            get<String>()
        } catch (e: Exception) {
            null
        }
        val countries = get<HashMap<String, Country>>()
        // Locale.ROOT keeps the uppercasing independent of the device locale, so "fr" always looks
        // up "FR".
        if (currentCountryCode != null) countries[currentCountryCode.uppercase(Locale.ROOT)] else null
    }
    factory {
        Header(androidContext().getString(R.string.more_countries))
    }
    factory {
        val context = androidContext()
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
