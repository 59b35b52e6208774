package com.melrivo.auth.di

import com.melrivo.auth.adapter.CountryAdapter
import com.melrivo.auth.adapter.CountryClickListener
import org.koin.dsl.module

val countryDataModule = module {
    // First parameter is the click callback handed to the listener
    factory { params -> CountryClickListener(params.elementAt(0, Function1::class)) }
    // Parameters destructure by position, so callers must pass the listener first and the flag
    // second.
    factory { (countryClickListener: CountryClickListener, countryFlag: Int) ->
        CountryAdapter(
            countryClickListener,
            countryFlag
        )
    }
}
