/*
 * Tracks which sheet or screen the main fragment shows and drives back navigation between them.
 * Change state only through setCurrentState, since it also keeps the previous state and the
 * fragment's trip flow view model in sync. handleBackButton moves one step back by swapping the
 * fragment's bottom sheets and map layers. onBackPressed finishes the activity from the main
 * sheet. onActivityResult restores the main sheet when request 9999 comes back cancelled.
 */
package com.melrivo.vtcservice.utils

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Handler
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.fragments.MainFragment

class ScreenFlow(val mainFragment: MainFragment) {

    enum class ScreenState {
        REQUEST_NOW_BOTTOMSHEET, SERVICE_LIST_BOTTOMSHEET, MAIN_BOTTOMSHEET, PICKUP_DESTINATION_ACTIVITY, IN_TRIP
    }

    var currentScreenState: ScreenState = ScreenState.MAIN_BOTTOMSHEET
        private set
    var previousScreenState = ScreenState.MAIN_BOTTOMSHEET
        private set

    /**
     * Previous must be captured before current is overwritten, otherwise both would hold the new
     * state.
     */
    fun setCurrentState(newScreenState: ScreenState) {
        previousScreenState = currentScreenState
        currentScreenState = newScreenState
        mainFragment.tripFlowViewModel.screenState = newScreenState
    }

    fun handleBackButton() {
        when (currentScreenState) {
            // From the service list, the code passes "focusPickup" to reopen pickup/destination,
            // then hides the trip flow and clears the map.
            ScreenState.SERVICE_LIST_BOTTOMSHEET -> {
                sendAnalyticEvent(MelrivoEvent.TRIP_ESTIMATION_CANCELLATION)
                mainFragment.mainBottomSheetPersistent.startPickupDestinationWith("focusPickup")
                mainFragment.tripFlowPersistent.hideTripFlowBottomSheet()
                mainFragment.mapHelper.clearMap()
                mainFragment.tripFlowPersistent.hasOneServiceFamilyAndOneService = false
                setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
            }
            // The state is left unchanged here; only the main sheet UI is restored.
            ScreenState.MAIN_BOTTOMSHEET -> {
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).hide()
                mainFragment.mainBottomSheetPersistent.showMainBottomsheet()
                mainFragment.mapHelper.showUserLocation()
                mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
            }
            // From the request sheet, the code re-enables handle padding before showing the trip
            // flow sheet, then returns to the service list.
            ScreenState.REQUEST_NOW_BOTTOMSHEET -> {
                mainFragment.tripFlowPersistent.handlePaddingEnabled = true
                mainFragment.tripFlowPersistent.showTripFlowBottomSheet()
                mainFragment.requestBottomSheetPersistent.hideRequestBottomSheet()
                setCurrentState(ScreenState.SERVICE_LIST_BOTTOMSHEET)

            }
            else -> {

            }
        }
    }
     /**
      * The pickup falls back to the last stored user location only when one exists.
      */
     fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_CANCELED && requestCode == 9999) {
            MelrivoVtc.instance.vtcStorage.getLastUserLocation()?.let { lastUserLocation ->
                mainFragment.pickupLocation = lastUserLocation
            }
            mainFragment.requireView().findViewById<View>(R.id.promoCodeBtnCV).hide()
            mainFragment.requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).gone()
            mainFragment.mainBottomSheetPersistent.showMainBottomsheet()
            // The code defers this to a later message on the current thread's looper, so it runs
            // after this method returns.
            Handler().post {
                mainFragment.mapHelper.showUserLocation()
            }
            mainFragment.tripFlowPersistent.hasOneServiceFamilyAndOneService = false
        }
    }

     /**
      * The back listener may be null, in which case only the activity finishes.
      */
     fun onBackPressed() {
        if (currentScreenState == ScreenState.MAIN_BOTTOMSHEET) {
            MelrivoVtc.instance.onVTCBackPressedListener?.onBackPressedVTC()
            mainFragment.requireActivity().finish()
        } else {
            handleBackButton()
        }
    }

}
