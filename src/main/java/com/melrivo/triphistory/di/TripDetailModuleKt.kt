/*
 * Provides a single TripDetailEvents instance that is shared by every component that injects it.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import org.koin.dsl.module

val tripDetailModule = module {
    single { TripDetailEvents() }
}
