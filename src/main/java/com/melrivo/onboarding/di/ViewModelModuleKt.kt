/*
 * Registers OnBoardingViewModel for Koin's Android ViewModel injection, supplying a fresh
 * GetCountriesOtpUseCase from the use-case factory.
 */
package com.melrivo.onboarding.di

import com.melrivo.onboarding.domain.usecase.GetCountriesOtpUseCase
import com.melrivo.onboarding.viewmodel.OnBoardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { OnBoardingViewModel(get<GetCountriesOtpUseCase>()) }

}
