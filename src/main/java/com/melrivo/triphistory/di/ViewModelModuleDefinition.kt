/*
 * Holds the body of the view-model Koin module, registering four view models with the androidx
 * viewModel DSL, each built by its factory object.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.ui.tripHistory.BookingCancelViewModel
import com.melrivo.triphistory.ui.tripHistory.TripHistoryViewModel
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailViewModel
import com.melrivo.triphistory.viewModel.InvoicingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

public object ViewModelModuleDefinition {
  public val definition: Module.() -> Unit = {
    viewModel<TripHistoryViewModel>(definition =
        TripHistoryViewModelFactory)
    viewModel<InvoicingViewModel>(definition =
        TripSummaryViewModelFactory)
    viewModel<TripDetailViewModel>(definition =
        TripDetailViewModelFactory)
    viewModel<BookingCancelViewModel>(definition =
        TripHistoryListViewModelFactory)
  }
}
