/*
 * Registers a Koin factory that builds a new DefaultLocationProvider, over a new LocationStorage,
 * on every LocationProvider lookup.
 */
package com.melrivo.account.address.di

import com.melrivo.account.address.util.DefaultLocationProvider
import com.melrivo.account.address.util.LocationProvider
import com.melrivo.storage.location.data.LocationStorage
import org.koin.dsl.module

val coreModule = module {
    factory<LocationProvider> { DefaultLocationProvider(LocationStorage(get())) }
}
