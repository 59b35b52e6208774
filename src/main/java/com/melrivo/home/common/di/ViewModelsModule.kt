package com.melrivo.home.common.di

import com.melrivo.home.domain.usecase.GetDataStoreUseCase
import com.melrivo.home.domain.usecase.GetHomeScreenConfigUseCase
import com.melrivo.home.domain.usecase.GetLocalDataUseCase
import com.melrivo.home.domain.usecase.ObserveHomeUseCase
import com.melrivo.home.presentation.home.HomeContentViewModel
import com.melrivo.home.presentation.home.TripsAndOrdersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The use cases that turn the repository's data into what the home screens show. */
val mappersModule = module {
    factory { GetHomeScreenConfigUseCase(get(), get()) }
    factory { GetLocalDataUseCase(get()) }
    factory { GetDataStoreUseCase(get()) }
    factory { ObserveHomeUseCase(get()) }
}

/** The home screen's view models. */
val viewModelsModule = module {
    viewModel { HomeContentViewModel(get(), get(), get(), get()) }
    viewModel { TripsAndOrdersViewModel(get(), get()) }
}
