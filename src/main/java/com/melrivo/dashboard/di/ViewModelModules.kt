/*
 * Registers DashboardViewModel with Koin, each get() resolving a constructor argument by type.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.ui.activties.DashboardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { DashboardViewModel(get(), get(), get()) }

}
