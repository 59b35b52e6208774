/*
 * Registers one shared OnBoardingRepository, built from the Koin-provided OnBoardingApiService, so
 * its flow runs on Dispatchers.IO through flowOn.
 */
package com.melrivo.onboarding.di

import com.melrivo.onboarding.data.remote.OnBoardingApiService
import com.melrivo.onboarding.data.repository.OnBoardingRepositoryImpl
import com.melrivo.onboarding.domain.repository.OnBoardingRepository
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

val repositoryModule = module {
    single<OnBoardingRepository> {
        OnBoardingRepositoryImpl(
            get<OnBoardingApiService>(),
            Dispatchers.IO
        )
    }
}
