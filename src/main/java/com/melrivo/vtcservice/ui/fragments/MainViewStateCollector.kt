/*
 * Turns each MainViewState emitted by a flow into calls on MainFragment and its map, payment and
 * trip helpers. Returning to the main state resets the map and the rating sheet reference, then
 * shows the main bottom sheet after a delay. A trip status is passed to the fragment, then to the
 * payment handler, then to the map helper, in that order.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Handler
import android.os.Looper
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.MainViewState
import kotlinx.coroutines.flow.FlowCollector

class MainViewStateCollector(private val fragment: MainFragment) : FlowCollector<MainViewState> {
    override suspend fun emit(value: MainViewState) {
        // Request and any state not listed fall into empty branches and change nothing.
        when (value) {
            is MainViewState.Main -> {
                fragment.mapHelper.recenterMap()
                fragment.mapHelper.hasFirstLocation = false
                fragment.mapHelper.showUserLocation()
                fragment.paymentHandler.rateDriverBottomSheet = null
                // The main sheet is shown 100 ms later on the main looper, not inside emit, after
                // the map and payment resets above have run.
                Handler(Looper.getMainLooper()).postDelayed(ShowMainBottomSheetRunnable(fragment), 100)
            }
            is MainViewState.TripCompleted -> {
                // If no listener is set, the ?. call skips this notification and the remaining
                // steps still run.
                MelrivoVtc.instance.onVTCActionListener?.onInTrip()
                fragment.tripDetailsPersistent.hideTopToast()
                fragment.dismissTripCompletedBottomSheet()
                fragment.paymentHandler.onTripCompleted()
            }
            is MainViewState.InTripStatus -> {
                fragment.handleTripStatus(value.tripStatus)
                fragment.paymentHandler.handleTripStatus(value.tripStatus)
                fragment.mapHelper.handleTripStatus(value.tripStatus)
            }
            is MainViewState.CancelReasons -> {
                fragment.showCancelTripBottomSheet()
            }
            is MainViewState.Request -> {
            }
            is MainViewState.StopRefreshActiveTrip -> {
                fragment.tripFlowViewModel.stopRefreshTrip()
            }
            else -> {
            }
        }
    }
}
