package com.melrivo.triphistory.di

import com.melrivo.triphistory.viewModel.InvoicingViewModel
import com.melrivo.triphistory.viewModel.TripHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Modules which provide view models.
 */

// Generate a new presentation object whenever one is requested
fun getViewModelModule() = module {
    // Within one owner the same instance survives configuration changes; separate owners get
    // separate instances.
    viewModel { TripHistoryViewModel(get()) }
    viewModel { InvoicingViewModel(get()) }
}
