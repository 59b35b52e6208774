/*
 * Registers one shared TripHistoryRepository whose five constructor dependencies Koin resolves by
 * type.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.data.TripHistoryRepository
import org.koin.dsl.module

fun getRepositoryModule() = module {
    single { TripHistoryRepository(get(), get(), get(), bookingCancelService = get(), cancelResponseMapper = get()) }

}
