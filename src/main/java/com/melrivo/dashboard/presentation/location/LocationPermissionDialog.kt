/*
 * Bottom sheet that asks the user to turn on location. It cannot be cancelled, so it closes only
 * through its allow or skip control. It logs an analytics event when shown and again on each
 * choice. It then tells the activity-scoped DashboardViewModel whether location was prompted or
 * reset, and dismisses itself.
 */
package com.melrivo.dashboard.presentation.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.databinding.BottomSheetRequestLocationBinding
import com.melrivo.dashboard.domain.analytics.events.AnalyticsEvent
import com.melrivo.dashboard.presentation.dashboard.DashboardViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class LocationPermissionDialog : BaseBottomSheetDialogFragment(),
    MelrivoDashboard.KoinAccess {

    companion object {
        fun createInstance(): LocationPermissionDialog = LocationPermissionDialog()
    }

    /**
     * Scoped to the host activity, so these calls reach the same ViewModel instance the activity
     * observes.
     */
    private val viewModel: DashboardViewModel by activityViewModel()
    private lateinit var binding: BottomSheetRequestLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRequestLocationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.LOCATION_PERMISSION_MODAL_DISPLAYED)
        // Turns off dismissal by back press or outside taps, so only the two click handlers can
        // close the sheet.
        this.isCancelable = false
        setupClickListeners()
        this.isCancelable = false
        // Apply underline to the skip text
        binding.skipText.paint.isUnderlineText = true
    }

    private fun setupClickListeners() {
        binding.requestLocationBsButton.setOnClickListener(::onAllowClicked)
        binding.skipText.setOnClickListener(::onSkipClicked)
    }

    /**
     * Logs the choice, tells the ViewModel to prompt for location, then closes the sheet.
     */
    private fun onAllowClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.LOCATION_PERMISSION_TURN_ON_MODAL)
        viewModel.onLocationPrompted()
        dismiss()
    }

    /**
     * Logs the skip, tells the ViewModel to reset location, then closes the sheet.
     */
    private fun onSkipClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        MelrivoDashboard.getInstance().trackEvent(AnalyticsEvent.LOCATION_PERMISSION_SKIP_MODAL)
        viewModel.onLocationReset()
        dismiss()
    }

    /**
     * The base bottom sheet reads these overrides: it opens fully expanded and has a zero peek
     * height.
     */
    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }
}
