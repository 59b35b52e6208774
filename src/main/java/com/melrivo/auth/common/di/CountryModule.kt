/*
 * Registers Koin factories that build a new country click listener and adapter from the parameters
 * passed at each lookup.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.prensentation.country.CountryAdapter
import com.melrivo.auth.prensentation.country.CountryClickListener
import org.koin.dsl.module

private val countryModule = module {
    factory { (onItemClick: (Any?) -> Unit) ->
        CountryClickListener(onItemClick)
    }

    // Parameters are matched by position, so callers must pass the listener first and the selected
    // position second.
    factory { (clickListener: CountryClickListener, selectedPosition: Int) ->
        CountryAdapter(
            clickListener,
            selectedPosition
        )
    }
}
fun getCountryModule() = countryModule
