/*
 * Registers the trip history repository and the paging source factory as Koin singletons, and the
 * factory is handed that same repository instance.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.paging.TripHistoryPagingSourceFactory
import org.koin.dsl.module

val dataModule = module {
    // Each constructor argument is resolved by type from the Koin graph on first request, so every
    // dependency must be declared in a loaded module.
    single {
        TripHistoryRepository(
            tripHistoryServices = get(),
            tripHistoryMapper = get(),
            tripMapper = get(),
            bookingCancelService = get(),
            cancelResponseMapper = get(),
        )
    }
    single { TripHistoryPagingSourceFactory(repository = get()) }
}
