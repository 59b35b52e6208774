/*
 * Declares the dashboard screens' ViewModels in a Koin module, each built from dependencies
 * resolved out of the graph, such as the repositories in the data module.
 */
package com.melrivo.dashboard.di

import com.melrivo.dashboard.presentation.dashboard.DashboardViewModel
import com.melrivo.dashboard.presentation.home.HomeViewModel
import com.melrivo.dashboard.presentation.profile.deleteaccount.viewmodel.DeleteAccountViewModel
import com.melrivo.dashboard.presentation.profile.privacy.viewmodel.DataAndPrivacyViewModel
import com.melrivo.dashboard.presentation.ridehailing.RideHailingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin module for ViewModels of the dashboard feature. */
val ViewModelModule =
    module {
        viewModel<HomeViewModel> { HomeViewModel(get(), get()) }
        // The eleven positional get() calls are matched by type against the constructor's
        // parameters in order, and the Application comes last; androidApplication() needs it
        // registered at Koin startup.
        viewModel<DashboardViewModel> { DashboardViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), androidApplication()) }
        viewModel<RideHailingViewModel> { RideHailingViewModel(get(), get()) }
        viewModel<DataAndPrivacyViewModel> { DataAndPrivacyViewModel(get()) }
        viewModel<DeleteAccountViewModel> { DeleteAccountViewModel(get()) }
    }
