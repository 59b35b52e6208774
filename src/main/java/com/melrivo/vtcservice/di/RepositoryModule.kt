/*
 * Registers the data repositories as Koin singletons, each built once on first request and then
 * shared, with constructor arguments resolved from other loaded definitions.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.data.repository.SocketManager
import com.melrivo.vtcservice.data.repository.TripRepository
import com.melrivo.vtcservice.data.repository.TriphistoryRepository
import com.melrivo.vtcservice.data.repository.VtcPlacesSearchRepository
import org.koin.dsl.module

val repositoryModule = module {
    single { CancelRepository(get()) }
    // Each get() is resolved by its parameter type, so all five types must be registered in a
    // loaded module.
    single {
        TripRepository(
            get(), get(),
            get(), get(),
            get()
        )
    }
    single { VtcPlacesSearchRepository(get()) }
    single { SocketManager() }
    single { TriphistoryRepository(get()) }
}
