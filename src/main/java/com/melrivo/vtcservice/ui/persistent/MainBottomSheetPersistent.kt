/*
 * Runs the main fragment's persistent bottom sheet: it shows or hides the sheet by changing its
 * peek height, opens the pickup/destination screen with the current stops, and shows or hides the
 * discount banner. Creating it runs init, which reads the fragment's view through requireView, so
 * the fragment's view must already exist. The behaviour is bound first because every later step
 * uses it. Two pieces of state decide whether the banner shows: activeCoupon, set by the coupon
 * observer, and isShown, set by show and hide. The position FAB's anchor and offset change
 * whenever the banner shows or hides.
 */
package com.melrivo.vtcservice.ui.persistent

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrivo.analytics.MelrivoEvent
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.extentions.toPx
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.ui.activites.PickupDestinationActivity
import com.melrivo.vtcservice.ui.components.multistops.MultiStopItem
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.vtcservice.utils.sendAnalyticEvent

class MainBottomSheetPersistent(
    val fragment: MainFragment,
) {

    /**
     * Request code for launching PickupDestinationActivity; the fragment gets the result back
     * under this code.
     */
    private val REQUEST_CODE = 9999
    private lateinit var mainBottomSheetBehaviour: BottomSheetBehavior<MaterialCardView>
    private var activeCoupon: CouponDAO? = null
    /**
     * Starts true, so a coupon that arrives before any show or hide call makes the banner visible.
     */
    private var isShown: Boolean = true

    init {
        initBottomSheetBehavior()
        initMainBottomSheetListeners()
        setGoogleMapLogoPadding()
        initObservers()
    }

    // Keeps the map padding in line with the bottom sheet height while the main sheet is on screen
    private fun setGoogleMapLogoPadding() {
        fragment.requireView().findViewById<MaterialCardView>(R.id.mainBottomSheet)
            .addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (fragment.mapHelper.isMapReady() && fragment.tripFlowViewModel.screenState == ScreenState.MAIN_BOTTOMSHEET
                ) {
                    // The map is told the sheet's current pixel height, and only while the main
                    // sheet state is active.
                    fragment.mapHelper.handleMapHeight(getHeight())
                }
            }
    }

    private fun initBottomSheetBehavior() {
        mainBottomSheetBehaviour =
            BottomSheetBehavior.from(fragment.requireView().findViewById(R.id.mainBottomSheet))
    }

    private fun initMainBottomSheetListeners() {

        fragment.requireView().findViewById<View>(R.id.discountBanner)
            .findViewById<TextView>(R.id.text_discount_details).setOnClickListener {
                // A tap does nothing while no coupon has been observed.
                activeCoupon?.let { MelrivoVtc.getInstance().onDetailDiscountClick.invoke(it.id) }
            }
        fragment.requireView().findViewById<LinearLayout>(R.id.mainBottomSheetPickupContainer)
            .setOnClickListener {
                sendAnalyticEvent(MelrivoEvent.PICKUP_FIELD_PRESSED)
                startPickupDestinationWith("focusPickup")
                fragment.setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
            }

        fragment.requireView().findViewById<TextView>(R.id.mainBottomSheetDestination)
            .setOnClickListener {
                sendAnalyticEvent(MelrivoEvent.DESTINATION_FIELD_PRESSED)
                startPickupDestinationWith("focusDest")
                fragment.setCurrentState(ScreenState.PICKUP_DESTINATION_ACTIVITY)
            }


    }

    fun startPickupDestinationWith(focusPosition: String) {
        val intent = Intent(fragment.requireContext(), PickupDestinationActivity::class.java)
        intent.putExtra("MainActivityBundle", setPickupDestinationActivityBundle(focusPosition))
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    fun setPickupDestinationActivityBundle(focusPosition: String = ""): Bundle {
        return Bundle().apply {
            // When there are no stops yet but a pickup is known, the list gets two items: the
            // pickup, using the label shown on screen, and an empty item for the destination. This
            // changes the fragment's own list.
            if (fragment.multiStopsItems.isEmpty() && fragment.pickupLocation != null) {
                fragment.multiStopsItems.add(
                    MultiStopItem(
                        fragment.requireView()
                            .findViewById<TextView>(R.id.mainBottomSheetPickupText).text.toString(),
                        fragment.pickupLocation
                    )
                )
                fragment.multiStopsItems.add(MultiStopItem())
            }
            // The fragment's list itself is put in the bundle.
            putParcelableArrayList("multistops_item", fragment.multiStopsItems)
            putString("focusPosition", focusPosition)
        }

    }


    fun show() {
        sendAnalyticEvent(MelrivoEvent.MAIN_SCREEN)
        fragment.showUserButton()
        fragment.setCurrentState(ScreenState.MAIN_BOTTOMSHEET)
        showBottomSheet()
        // Clearing the stops means the next launch builds them again from the current pickup.
        fragment.multiStopsItems.clear()
        fragment.showPositionFAB()
        isShown = true
        // Runs after isShown is set, so a coupon that is already present brings the banner back.
        handleDiscountBanner()
        fragment.tripFlowPersistent.handlePaddingEnabled = true
        // The map is recentered only when the request sheet is not also on screen.
        if (!fragment.requestBottomSheetPersistent.isShown) {
            fragment.mapHelper.recenterMap()
        }
    }

    fun hide() {
        hideBottomSheet()
        fragment.hideUserButton()
        fragment.hidePositionFAB()
        isShown = false
        hideDiscountBanner()
    }

    fun getHeight(): Int {
        return fragment.requireView()
            .findViewById<MaterialCardView>(R.id.mainBottomSheet).height
    }

    private fun showBottomSheet() {
        // The peek height is set to the card's full measured height, so the collapsed sheet shows
        // all of it. If the card has not been laid out yet, its height is 0 and the sheet stays
        // hidden. Peek height 0 in hideBottomSheet hides it.
        mainBottomSheetBehaviour.setPeekHeight(fragment.requireView().findViewById<MaterialCardView>(
            R.id.mainBottomSheet).height,false)
    }

    private fun hideBottomSheet() {
        mainBottomSheetBehaviour.setPeekHeight(0,false)
    }

    private fun initObservers() {
        // Each new coupon value, including null, updates the banner. The observer stops with the
        // fragment's view lifecycle.
        fragment.tripFlowViewModel.activeCoupon.observe(fragment.viewLifecycleOwner) { dao ->
            activeCoupon = dao
            handleDiscountBanner()
        }
    }

    private fun showDiscountBanner() {
        val view = fragment.requireView().findViewById<View>(R.id.discountBanner)
        view.visible()
        // While the banner is visible, the FAB is anchored to the banner, 8 dp higher (toPx
        // result). Otherwise it is anchored to the sheet, 16 dp higher.
        setPositionFabAnchor(R.id.discountBanner, -8f)
    }

    private fun hideDiscountBanner() {
        val view = fragment.requireView().findViewById<View>(R.id.discountBanner)
        view.gone()
        setPositionFabAnchor(R.id.mainBottomSheet, -16f)
    }

    fun handleDiscountBanner() {
        // The banner needs both a coupon and a visible sheet; anything else hides it.
        if (activeCoupon != null && isShown) showDiscountBanner()
        else hideDiscountBanner()
    }

    private fun setPositionFabAnchor(viewIdAnchor: Int, translationY: Float) {
        val params =
            fragment.requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition)
                .layoutParams
                    as CoordinatorLayout.LayoutParams
        params.setAnchorId(viewIdAnchor)
        // The changed params are assigned back to the FAB so it takes up the new anchor.
        fragment.requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition)
            .layoutParams = params
        fragment.requireView().findViewById<FloatingActionButton>(R.id.mainFabMyPosition)
            .translationY = translationY.toPx().toFloat()
    }
}
