/*
 * Registers the repository as a Koin singleton whose three constructor arguments are resolved by
 * type from other modules.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.data.AssistanceRepository
import org.koin.dsl.module

val repositoryModule = module {

    single {
        AssistanceRepository(
            assistanceServices = get(),
            globalAppDataMapper = get(),
            assistanceDataMapper = get()

        )
    }
}
