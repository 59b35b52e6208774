/*
 * Registers both use cases as Koin factories, each built around the singleton repository from
 * repositoryModule.
 */
package com.melrivo.assistance.di

import com.melrivo.assistance.usecase.GetAssistanceDataUseCase
import com.melrivo.assistance.usecase.GetGlobalAppDataUseCase
import org.koin.dsl.module

val useCaseModule = module {

    factory {
        GetGlobalAppDataUseCase(assistanceRepository = get())
    }

    factory {
        GetAssistanceDataUseCase(assistanceRepository = get())
    }

}
