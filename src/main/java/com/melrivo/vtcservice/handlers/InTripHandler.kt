/*
 * Drives a ride screen's UI through a trip by reacting to trip events and trip statuses on a host
 * MainFragment. At construction it observes two events from the fragment's trip flow view model. A
 * non-empty trip ID sets up payment and opens the driver-search sheet, and a trip start swaps the
 * request UI for the trip details sheet. handleTripStatus is called with each TripStatus and
 * toggles the fragment's persistent sheets, back button, promo code button and dialogs, and most
 * branches also notify the MelrivoVtc listener. The two modal sheets are kept in nullable fields,
 * set when shown and cleared on dismiss, so branches can test or close them.
 */
package com.melrivo.vtcservice.handlers

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.vtcservice.EventObserver
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.TripStatus
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.vtcservice.ui.fragments.SearchDriverBottomSheetFragment
import com.melrivo.vtcservice.ui.fragments.WaitingTimeBottomSheet
import timber.log.Timber

/**
 * Needs a MainFragment whose tripFlowViewModel, payment handler and persistent sheets are ready
 * when it is built. Observers use the fragment as lifecycle owner, and requireView throws
 * IllegalStateException if an event or status arrives while the fragment has no view.
 */
class InTripHandler(private val mainFragment: MainFragment) {

    /**
     * Set only by showBottomSheetWaitingTime and cleared only by dismissBottomSheetWaitingTime in
     * FINISHED; while non-null, DRIVER_ARRIVED will not show another waiting sheet.
     */
    private var waitingTimeBottomSheet: WaitingTimeBottomSheet? = null
    /**
     * Non-null from a new trip ID until dismissSearchDriverBottomSheet; RIDER_CANCELING writes
     * into it and RIDER_CANCELED checks its visibility.
     */
    private var searchDriverBottomSheet: SearchDriverBottomSheetFragment? = null

    init {
        // Observers are registered once per instance, so a second handler on the same fragment
        // would react to every event twice.
        initObservers()
    }

    private fun initObservers() {
        mainFragment.tripFlowViewModel.startTripEvent.observe(
            mainFragment,
            EventObserver {
                Timber.d("tripFlowViewModel.startTripEvent.observe")
                // The search sheet is closed before trip details are shown, so it does not stay
                // above them.
                dismissSearchDriverBottomSheet()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                val promoCodeBtn = mainFragment.requireView()
                    .findViewById<View>(R.id.promoCodeBtnCV)
                promoCodeBtn.hide()
                mainFragment.tripDetailsPersistant.showTripDetailsBottomSheet()
                mainFragment.tripDetailsPersistant.showTopToast()
            },
        )
        // An empty trip ID is ignored entirely: no payment call and no search sheet.
        mainFragment.tripFlowViewModel.tripID.observe(mainFragment, EventObserver {
            if (it.isNotEmpty()) {
                // Order matters here: the payment handler gets the new ID before any reservation
                // is made and before the sheet opens.
                mainFragment.paymentHandler.onNewTripID(it)
                // The reservation runs only when the code is exactly "STRIPE" (case-sensitive);
                // any other code goes straight to the search sheet.
                if (mainFragment.paymentHandler.paymentSession.paymentMethodCode == "STRIPE") {
                    mainFragment.paymentHandler.amountReservation()
                }
                // Runs once for each non-empty ID and overwrites the field; a sheet still open
                // from an earlier ID is not dismissed here.
                showBottomSheetSearchDriver()
            }
        })
    }

    /**
     * Show the [SearchDriverBottomSheetFragment] while a driver is being searched for
     */
    private fun showBottomSheetSearchDriver() {
        searchDriverBottomSheet = SearchDriverBottomSheetFragment()
        // Non-cancelable, so back or an outside tap cannot close it; only
        // dismissSearchDriverBottomSheet closes it from this class.
        searchDriverBottomSheet?.isCancelable = false
        searchDriverBottomSheet?.show(
            mainFragment.childFragmentManager,
            searchDriverBottomSheet?.tag,
        )
    }


    /**
     * Does nothing when no sheet is held. Nulling the field afterwards makes later checks in
     * RIDER_CANCELED see no sheet.
     */
    private fun dismissSearchDriverBottomSheet() {
        searchDriverBottomSheet?.dismiss()
        searchDriverBottomSheet = null
    }


    /**
     * Show the [WaitingTimeBottomSheet] with the free waiting minutes and the waiting time price
     */
    private fun showBottomSheetWaitingTime(minutes: Int) {
        waitingTimeBottomSheet = WaitingTimeBottomSheet()

        // The sheet gets its values only through these arguments, so they are set before show.
        val bundle = Bundle()

        // Comes from serviceConfig.freeTime in DRIVER_ARRIVED, e.g. freeTime 5 puts 5 under
        // "minutes".
        bundle.putInt("minutes", minutes)
        bundle.putString(
            "price",
            mainFragment.tripFlowViewModel.getWaitingTimePriceWithCurrency(),
        )

        waitingTimeBottomSheet?.arguments = bundle
        waitingTimeBottomSheet?.show(
            mainFragment.childFragmentManager,
            waitingTimeBottomSheet?.tag,
        )
    }

    /**
     * Called only from FINISHED; once the field is null, a later DRIVER_ARRIVED can show the
     * waiting sheet again.
     */
    private fun dismissBottomSheetWaitingTime() {
        waitingTimeBottomSheet?.dismiss()
        waitingTimeBottomSheet = null
    }

    /**
     * Update UI and UX depending on [tripStatus]
     */
    fun handleTripStatus(tripStatus: TripStatus) {
        Timber.d("$tripStatus")
        // Statuses not listed fall into the empty else branch and change nothing, not even the
        // listener.
        when (tripStatus) {
            // No driver found: the request button is re-enabled so the rider can retry, the search
            // sheet closes, and the dialog's OK only closes the dialog.
            TripStatus.NO_DRIVER_AVAILABLE -> {
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onNoActiveTrip()
                mainFragment.requestBottomSheetPersistent.enableRequestBtn()
                dismissSearchDriverBottomSheet()

                MaterialAlertDialogBuilder(
                    mainFragment.requireContext(),
                )
                    .setTitle(mainFragment.getString(R.string.no_driver_available))
                    .setMessage(mainFragment.getString(R.string.no_melrivo_nearby))
                    .setPositiveButton(mainFragment.resources.getString(android.R.string.ok)) { _, _ -> }
                    .show()
            }

            // Driver cancelled on the way: after the dialog, trip details and toast are hidden and
            // the main sheet returns. The search sheet and request button are left as they are.
            TripStatus.DRIVER_COMING_CANCELED -> {
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onNoActiveTrip()
                MaterialAlertDialogBuilder(
                    mainFragment.requireContext(),
                )
                    .setTitle(mainFragment.getString(R.string.canceling))
                    .setMessage(mainFragment.getString(R.string.driver_cancel))
                    .setPositiveButton(mainFragment.getString(android.R.string.ok)) { _, _ -> }
                    .show()
                mainFragment.tripDetailsPersistant.hideTopToast()
                mainFragment.tripDetailsPersistant.hideTripDetailsBottomSheet()
                mainFragment.mainBottomSheetPersistent.showMainBottomsheet()
            }

            TripStatus.RIDER_CANCELING -> {
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onNoActiveTrip()
                // Only updates text, e.g. the canceling string plus "..."; if no search sheet is
                // held this does nothing, but the listener was still told there is no active trip.
                searchDriverBottomSheet?.setText(mainFragment.getString(R.string.canceling) + "...")
            }

            TripStatus.RIDER_CANCELED -> {
                mainFragment.requestBottomSheetPersistent.enableRequestBtn()
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onNoActiveTrip()
                // A visible search sheet means the cancel came during driver search, so only that
                // sheet closes. Otherwise, when the sheet is null or not visible, the trip details
                // and toast are hidden and a hidden sheet stays referenced.
                if (searchDriverBottomSheet != null &&
                    searchDriverBottomSheet!!.isVisible
                ) {
                    dismissSearchDriverBottomSheet()
                } else {
                    mainFragment.tripDetailsPersistant.hideTripDetailsBottomSheet()
                    mainFragment.tripDetailsPersistant.hideTopToast()
                }
            }

            // Accepted: the request-phase UI and the search sheet go away, and the host is told
            // the rider is in a trip.
            TripStatus.ACCEPTED -> {
                mainFragment.mainBottomSheetPersistent.hideMainBottomsHeet()
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onInTrip()
                mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                val promoCodeBtn = mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV)
                promoCodeBtn.hide()
                dismissSearchDriverBottomSheet()
            }

            TripStatus.DRIVER_ARRIVED -> {
                mainFragment.mainBottomSheetPersistent.hideMainBottomsHeet()
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onInTrip()
                dismissSearchDriverBottomSheet()
                mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                val promoCodeBtn = mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV)
                promoCodeBtn.hide()
                // Details are shown only when not already shown; the toast text is then set to the
                // driver-arrived message.
                if (mainFragment.tripDetailsPersistant.isShown().not()) {
                    mainFragment.tripDetailsPersistant.showTripDetailsBottomSheet()
                }
                mainFragment.tripDetailsPersistant.showTopToast()
                mainFragment.tripDetailsPersistant.updateToastText(mainFragment.getString(R.string.driver_arrived))
                // Once the driver has arrived, the trip details cancel button is hidden.
                mainFragment.tripDetailsPersistant.hideCancelButton()
                // The waiting sheet needs activeTripResponse, trip, serviceConfig and freeTime all
                // non-null. It is shown only while the field is null, e.g. freeTime 3 shows it
                // with 3 minutes once, until FINISHED clears it.
                mainFragment.tripFlowViewModel.activeTripResponse?.trip?.serviceConfig?.let { serviceConfig ->
                    if (waitingTimeBottomSheet == null &&
                        waitingTimeBottomSheet?.isVisible != true
                    ) {
                        serviceConfig.freeTime?.let {
                            showBottomSheetWaitingTime(it)
                        }
                    }
                }
            }

            TripStatus.STARTED -> {
                mainFragment.mainBottomSheetPersistent.hideMainBottomsHeet()
                mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onInTrip()
                dismissSearchDriverBottomSheet()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                val promoCodeBtn = mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV)
                promoCodeBtn.hide()
                if (mainFragment.tripDetailsPersistant.isShown().not()) {
                    mainFragment.tripDetailsPersistant.showTripDetailsBottomSheet()
                }
                mainFragment.tripDetailsPersistant.showTopToast()
                mainFragment.tripDetailsPersistant.updateToastText(mainFragment.getString(R.string.in_trip))
                // In a started trip, the cancel button stays available only for multi-stop trips
                // and is hidden for all others.
                if (mainFragment.tripFlowViewModel.isMultiStopsTrip) {
                    mainFragment.tripDetailsPersistant.showCancelButton()
                } else {
                    mainFragment.tripDetailsPersistant.hideCancelButton()
                }
            }

            // Finished: the waiting and search sheets close and the toast shows the arrival text.
            // The listener still gets onInTrip here, not onNoActiveTrip, and the map is cleared
            // last.
            TripStatus.FINISHED -> {
                dismissBottomSheetWaitingTime()
                // update UI and UX depending on tripStatus
                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onInTrip()
                mainFragment.tripDetailsPersistant.hideTripDetailsBottomSheet()
                dismissSearchDriverBottomSheet()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                val promoCodeBtn = mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV)
                promoCodeBtn.hide()
                mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
                mainFragment.tripDetailsPersistant.showTopToast()
                mainFragment.tripDetailsPersistant.updateToastText(mainFragment.getString(R.string.arrivedToDestination))
                mainFragment.mapHelper.clearMap()
            }

            // Multi-stop rider cancel only hides details and toast: no listener call, no dialog,
            // and the request button is untouched.
            TripStatus.MULTISTOPS_RIDER_CANCELED -> {
                mainFragment.tripDetailsPersistant.hideTripDetailsBottomSheet()
                mainFragment.tripDetailsPersistant.hideTopToast()
            }
            // Same steps as DRIVER_COMING_CANCELED: listener notified, dialog shown, and the main
            // sheet restored.
            TripStatus.MULTISTOPS_DRIVER_CANCELED -> {

                val onVTCActionListener = MelrivoVtc.instance.onVTCActionListener
                onVTCActionListener?.onNoActiveTrip()
                MaterialAlertDialogBuilder(
                    mainFragment.requireContext(),
                )
                    .setTitle(mainFragment.getString(R.string.canceling))
                    .setMessage(mainFragment.getString(R.string.driver_cancel))
                    .setPositiveButton(mainFragment.getString(android.R.string.ok)) { _, _ -> }
                    .show()
                mainFragment.tripDetailsPersistant.hideTopToast()
                mainFragment.tripDetailsPersistant.hideTripDetailsBottomSheet()
                mainFragment.mainBottomSheetPersistent.showMainBottomsheet()
            }
            else -> {}
        }
    }
}
