// Stand-in for com.github.blongho:worldCountryData (JitPack, not served): only the members the app
// calls. It carries no flag images, so every country gets the one placeholder flag.
package com.blongho.country_data

import android.content.Context
import com.melrivo.client.R
import java.util.Locale

object World {
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getFlagOf(country: String): Int = R.drawable.world_flag

    /**
     * The country of an ISO 3166 alpha-2 or alpha-3 code (or an English name), named in the
     * device's language by the platform's locale data; an unknown code keeps the code as its name.
     */
    @JvmStatic
    fun getCountryFrom(country: String?): Country {
        val code = country.orEmpty().trim()
        val alpha2 = Locale.getISOCountries().firstOrNull { iso ->
            iso.equals(code, true) || Locale("", iso).let {
                it.isO3Country.equals(code, true) || it.getDisplayCountry(Locale.ENGLISH).equals(code, true)
            }
        }
        return Country(alpha2?.let { Locale("", it).displayCountry } ?: code, alpha2 ?: code, R.drawable.world_flag)
    }
}
