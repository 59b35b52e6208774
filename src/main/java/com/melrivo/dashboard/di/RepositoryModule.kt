/*
 * Registers one shared DashboardRepository in Koin, resolving both storage handlers from the
 * container.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.data.repository.DashboardRepository
import org.koin.dsl.module

val repositoryModule = module {
    single {
        DashboardRepository(
            globalDataHandler = get(),
            locationDataHandler = get()
        )
    }
}
