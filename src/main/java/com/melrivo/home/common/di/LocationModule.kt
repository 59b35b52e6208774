/*
 * Registers the given LocationProvider instance so other definitions can get it.
 */
package com.melrivo.home.common.di

import com.melrivo.home.data.local.LocationProvider
import org.koin.dsl.module

fun locationModule(locationProvider: LocationProvider) = module {
    single { locationProvider }
}
