/*
 * Registers both dashboard use cases in Koin as factories, so each injection builds a new instance
 * around the shared repository.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.domain.usecase.GetLocationInformationScreenStateUseCase
import com.melrivo.dashboard.domain.usecase.StoreConditionsLinksUseCase
import org.koin.dsl.module

val useCaseModule = module {
    factory { GetLocationInformationScreenStateUseCase(dashboardRepository = get()) }
    factory { StoreConditionsLinksUseCase(dashboardRepository = get()) }
}
