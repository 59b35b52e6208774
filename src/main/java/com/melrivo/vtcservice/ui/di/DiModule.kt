/*
 * Registers a single shared RequestTripEventBus instance in the Koin module.
 */
package com.melrivo.vtcservice.ui.di

import com.melrivo.vtcservice.ui.requestTrip.RequestTripEventBus
import org.koin.dsl.module

val diModule = module {
    single { RequestTripEventBus() }
}
