/*
 * Drives a persistent bottom sheet inside MainFragment that lists service families as tabs over a
 * view pager and keeps the map's padding and zoom in step with it. The constructor runs all setup
 * at once, so it must be built after the fragment's view exists: it binds the sheet's
 * BottomSheetBehavior, sizes the sheet, subscribes two observers to the trip flow view model, and
 * adds a layout listener that pads the map. Each trip estimation event rebuilds the pager and tabs
 * and picks a default family. If the estimation holds a single family with a single service, the
 * sheet is skipped once and the request sheet opens. showTripFlowBottomSheet and
 * hideTripFlowBottomSheet flip isShown, which the layout listener reads.
 */
package com.melrivo.vtcservice.ui.persistent

import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.melrivo.core.util.EventObserver
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.extentions.toDp
import com.melrivo.vtcservice.extentions.toPx
import com.melrivo.vtcservice.model.ScreenState
import com.melrivo.vtcservice.model.TripEstimation
import com.melrivo.vtcservice.ui.adapters.TripFlowViewPagerAdapter
import com.melrivo.vtcservice.ui.components.BottomSheetViewPager
import com.melrivo.vtcservice.ui.fragments.MainFragment
import com.melrivo.vtcservice.utils.getStatusBarHeight

class TripFlowPersistent(val fragment: MainFragment) {

    /**
     * Computed once in initHeightBottomSheet and applied only when the sheet is shown; hiding sets
     * the behavior's peek to 0 but leaves this value as it is.
     */
    private var peekHeight = 0
    private lateinit var tripFlowSheetBehavior: BottomSheetBehavior<in NestedScrollView>
    lateinit var tripEstimationObserver: EventObserver<TripEstimation>
    lateinit var loadingObserver: Observer<Boolean>
    private lateinit var tripFlowViewPagerAdapter: TripFlowViewPagerAdapter
    /**
     * Null until the first estimation event; setUpDefaultTabPosition uses it to reselect the tab.
     */
    private var currentTripEstimation: TripEstimation? = null
    var isShown = false
    var handlePaddingEnabled = true
    /**
     * One-way latch: the automatic skip to the request sheet happens at most once per instance,
     * because nothing here resets it to false.
     */
    var hasOneServiceFamilyAndOneService = false

    init {
        // The behavior is bound first because observers registered later may call
        // hideTripFlowBottomSheet, which uses it.
        initBottomSheetBehavior()
        initHeightBottomSheet()
        initTripFlowVIewModel()
        handleGoogleMapLogoPadding()
    }

    private fun handleGoogleMapLogoPadding() {
        with(fragment) {
            requireView().findViewById<NestedScrollView>(R.id.tripFlow)
                .addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    if (tripFlowViewModel.screenState == ScreenState.SERVICE_LIST_BOTTOMSHEET) {
                        val topPadding =
                            requireContext().let { getStatusBarHeight(it) + 16f }.toPx()
                        // The bottom padding equals the sheet's peek height, so map content stays
                        // above the collapsed sheet.
                        mapHelper.handleMapHeight(
                            bottom = tripFlowSheetBehavior.peekHeight,
                            top = topPadding
                        )
                        if (this@TripFlowPersistent.isShown) {
                            // Zoom runs only while the sheet is shown, and it is posted to run
                            // after the current layout pass has finished.
                            Handler().post { mapHelper.handleZoom() }
                        }
                    }
                }
        }
    }

    /**
     * Works in dp and converts to px at the end; e.g. heightPixels 2000 at density 2.5 gives 800
     * dp for the screen.
     */
    fun initHeightBottomSheet() {
        val displayMetrics = fragment.resources.displayMetrics

        // Calculate screen height in dpi
        val screenHeightDpi: Float = displayMetrics.heightPixels / displayMetrics.density

        // Compute the height for bottom sheet at the top
        val bottomSheetTopHeight by lazy {
            val fabSize =
                requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).customSize.toDp()
            val fabMargin = (requireView().findViewById<FloatingActionButton>(R.id.fabBackButton)
                .layoutParams as CoordinatorLayout.LayoutParams).topMargin.toDp()
            val statusBarHeight = getStatusBarHeight(fragment.requireContext()).toDp()

            // Subtracts the back button size, the status bar and the button's top margin counted
            // twice; e.g. 800 − (56 + 24 + 16·2) = 688 dp, so the expanded sheet stops below the
            // button.
            val bottomSheetTopHeightCalc =
                screenHeightDpi - (fabSize + statusBarHeight + fabMargin * 2)

            when {
                else -> bottomSheetTopHeightCalc
            }.toPx()
        }

        requireView().findViewById<NestedScrollView>(R.id.tripFlow).layoutParams.height =
            bottomSheetTopHeight

        // Half the screen plus 100 dp; e.g. 800 / 2 + 100 = 500 dp before conversion.
        peekHeight = (screenHeightDpi / 2 + 100).toPx()
    }


    fun showTripFlowBottomSheet(animate: Boolean = true) {
        requireView().findViewById<NestedScrollView>(R.id.tripFlow).visible()

        fragment.mapHelper.setMapPercentageBounds(10f)

        // Setting the state before the peek change means the layout listener sees
        // SERVICE_LIST_BOTTOMSHEET and pads the map.
        fragment.setCurrentState(ScreenState.SERVICE_LIST_BOTTOMSHEET)

        requireView().findViewById<FloatingActionButton>(R.id.fabBackButton).visible()

        isShown = true
        // The animate flag is passed to the behavior, so callers can choose an instant show.
        tripFlowSheetBehavior.setPeekHeight(peekHeight, animate)

        setUpDefaultTabPosition()
    }

    private fun setUpDefaultTabPosition() {
        // If no estimation has arrived yet, nothing is selected; if no family matches,
        // indexOfFirst gives -1 and getTabAt returns null, so no tab changes.
        currentTripEstimation?.let {
            it.servicesFamily?.indexOfFirst { it.id == fragment.tripFlowViewModel.getSelectedFamily()?.id }
                ?.let { selectedIndex ->
                    requireView().findViewById<TabLayout>(R.id.tripFlowTabs)
                        .getTabAt(selectedIndex)?.select()
                }
        }
    }

    fun hideTripFlowBottomSheet() {
        isShown = false
        requireView().findViewById<NestedScrollView>(R.id.tripFlow).gone()
        // Collapses the sheet and drops the peek to 0 without animation, so the next show starts
        // from a known state.
        tripFlowSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        tripFlowSheetBehavior.setPeekHeight(0, false)
    }

    private fun initBottomSheetBehavior() {
        tripFlowSheetBehavior =
            BottomSheetBehavior.from(requireView().findViewById<NestedScrollView>(R.id.tripFlow))
    }

    private fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBarFamily).visible()
    }

    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBarFamily).gone()
    }

    private fun initTripFlowVIewModel() {

        // A null value is handled like false, so the tabs and divider come back and the progress
        // bar hides.
        loadingObserver = Observer {
            if (it == true) {
                requireView().findViewById<TabLayout>(R.id.tripFlowTabs).hide()
                requireView().findViewById<View>(R.id.viewSplitTripFlow).hide()
                showLoading()
            } else {
                requireView().findViewById<TabLayout>(R.id.tripFlowTabs).visible()
                requireView().findViewById<View>(R.id.viewSplitTripFlow).visible()
                hideLoading()
            }
        }

        // Each event replaces the adapter and rebuilds the tabs from the new estimation.
        tripEstimationObserver = EventObserver { tripEstimation ->
            currentTripEstimation = tripEstimation

            tripFlowViewPagerAdapter =
                TripFlowViewPagerAdapter(
                    fragment.childFragmentManager,
                    tripEstimation,
                    fragment.requireContext()
                )

            with(requireView().findViewById<BottomSheetViewPager>(R.id.tripFlowPager)) {
                adapter = tripFlowViewPagerAdapter
                // Keeps every family page alive; e.g. 3 families give a limit of 2.
                offscreenPageLimit = tripEstimation.servicesFamily.size - 1
            }

            with(requireView().findViewById<TabLayout>(R.id.tripFlowTabs)) {
                // setupWithViewPager recreates the tabs from the adapter, so the custom views must
                // be set after this call.
                setupWithViewPager(requireView().findViewById(R.id.tripFlowPager))
                setTabRippleColor(null)
                for (i: Int in 0 until tabCount) {
                    val tab = getTabAt(i)
                    // Each tab view is built with its current selection state so its colours start
                    // out right.
                    tab?.customView = tripFlowViewPagerAdapter.getTabView(i, tab?.isSelected ?: false)
                }

                this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Selected tabs get a filled card with no elevation and white text; unselected
                    // ones go back to a white card at elevation 4 with black text.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // it has been selected
                        tab.customView?.let {
                            val rootTab = it.findViewById<MaterialCardView>(R.id.rootTabLayout)
                            val tabTitle = it.findViewById<TextView>(R.id.txtTabTitle)

                            rootTab.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.go_500_p))
                            rootTab.cardElevation = 0f
                            tabTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.just_white))
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // it is not selected
                        tab.customView?.let {
                            val rootTab = it.findViewById<MaterialCardView>(R.id.rootTabLayout)
                            val tabTitle = it.findViewById<TextView>(R.id.txtTabTitle)

                            rootTab.setCardBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.just_white))
                            rootTab.cardElevation = 4f
                            tabTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.just_black))

                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })
            }

            // The pager opens on the family named by the estimation, or on the first family.
            val selectedIndex = getDefaultServiceIndex(tripEstimation)

            requireView().findViewById<BottomSheetViewPager>(R.id.tripFlowPager).currentItem =
                selectedIndex

            // Only the first single-family, single-service estimation triggers the skip; later
            // ones show the normal sheet.
            if (isOneServiceFamilyAndOneService(tripEstimation) && !hasOneServiceFamilyAndOneService) {
                hasOneServiceFamilyAndOneService = true
                hideTripFlowBottomSheet()

                fragment.requestBottomSheetPersistent.showRequestBottomSheet()

                val selectedServiceIndex = getDefaultServiceIndex(tripEstimation)

                // In this branch the family has exactly one service, so first() picks it; its
                // first service type is taken as the default.
                val service =
                    tripEstimation.servicesFamily[selectedServiceIndex].services.first()

                val serviceType =
                    service.servicetypes.first()
                fragment.tripFlowViewModel.onSelectService(service, serviceType)
            }
        }

        // Both observers are tied to the fragment's lifecycle.
        fragment.tripFlowViewModel.tripEstimationServiceListEvent.observe(
            fragment,
            tripEstimationObserver
        )

        fragment.tripFlowViewModel.loading.observe(fragment, loadingObserver)
    }

    /**
     * Return true if the list has one family and the family has a single service
     */
    private fun isOneServiceFamilyAndOneService(tripEstimation: TripEstimation) =
        (tripEstimation.servicesFamily.size == 1) && tripEstimation.servicesFamily[0].services.size == 1

    /**
     * Returns the position of the family whose id equals serviceFamily, or 0 when none matches;
     * e.g. ids [a, b, c] with serviceFamily b give 1, and no match (-1) gives 0.
     */
    private fun getDefaultServiceIndex(tripEstimation: TripEstimation): Int {
        var selectedIndex =
            tripEstimation.servicesFamily.indexOfFirst { it.id == tripEstimation.serviceFamily }
        if (selectedIndex > 0) {
            selectedIndex
        } else {
            selectedIndex = 0
        }
        return selectedIndex
    }

    /**
     * The observers are removed by reference, which is why they are kept in fields.
     */
    fun onDestroy() {
        fragment.tripFlowViewModel.tripEstimationResponse.removeObserver(tripEstimationObserver)
        fragment.tripFlowViewModel.loading.removeObserver(loadingObserver)
    }

    /**
     * Each view lookup goes through requireView, which throws if the fragment's view is null.
     */
    private fun requireView() = fragment.requireView()
}
