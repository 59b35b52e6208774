/*
 * Provides a new GetCountriesOtpUseCase per injection, each wrapping the single shared
 * OnBoardingRepository.
 */
package com.melrivo.onboarding.di

import com.melrivo.onboarding.domain.repository.OnBoardingRepository
import com.melrivo.onboarding.domain.usecase.GetCountriesOtpUseCase
import org.koin.dsl.module

internal val useCaseModule = module {
    factory { GetCountriesOtpUseCase(get<OnBoardingRepository>()) }
}
