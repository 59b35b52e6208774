/*
 * Supplies country data and Android system services to the auth code through one Koin module. Two
 * singletons parse the supported and other country lists once. A factory merges both lists into a
 * map keyed by country code, and another factory looks up the SIM country in that map. All entries
 * need androidContext set at Koin startup.
 */
package com.melrivo.auth.common.di

import android.content.Context
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import com.melrivo.auth.StringArrayRes
import com.melrivo.auth.StringRes
import com.melrivo.auth.common.util.parseCountries
import com.melrivo.auth.common.util.readRawResource
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.MoreCountriesLabel
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import java.util.Locale

private val module = org.koin.dsl.module {
    single(named("otherCountries")) {
        parseCountries(
            androidContext().readRawResource(StringArrayRes.other_countries)
        )
    }

    single(named("supportedCountries")) {
        parseCountries(
            androidContext().readRawResource(StringArrayRes.supported_countries)
        )
    }

    // A new map is built on every request. For a code present in both lists, the otherCountries
    // entry wins, because associate keeps the last value.
    factory<HashMap<String, Country>> {
        val supportedCountries = get<ArrayList<Country>>(named("supportedCountries"))
        val otherCountries = get<ArrayList<Country>>(named("otherCountries"))

        HashMap(supportedCountries.plus(otherCountries).associate { country ->
            country.code to country
        })
    }

    // SIM country code, "DZ" when the SIM reports none
    factory<String> {
        val telephonyManager = androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.simCountryIso.ifEmpty { "DZ" }
    }

    // Upper-cases the SIM code before the lookup, so "dz" becomes "DZ". Returns null when neither
    // list has that code.
    factory<Country?> {
        val code = try {
            get<String>()
        } catch (e: Exception) {
            "DZ"
        }
        get<HashMap<String, Country>>().get(code.uppercase(Locale.ROOT))
    }

    factory<MoreCountriesLabel> {
        MoreCountriesLabel(
            androidContext().getString(StringRes.more_countries)
        )
    }

    factory<InputMethodManager> {
        androidContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
/**
 * Exposes the private module so startup code can load it into Koin.
 */
fun getModule() = module
