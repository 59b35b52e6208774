/*
 * Shows the trip-sharing actions as a bottom sheet: share the trip link through the system share
 * chooser, or stop sharing. Button clicks go straight to TripSharingViewModel. The view model
 * answers through two one-shot LiveData events that this sheet observes. A share intent is started
 * and then the sheet dismisses itself. A STOPPED status also dismisses the sheet. Destroying the
 * view reports a close analytic.
 */
package com.melrivo.vtcservice.ui.tripDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.TripSharingSheetBinding
import com.melrivo.vtcservice.domain.model.TripSharingStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TripSharingBottomSheet : BaseBottomSheetDialogFragment(),
    MelrivoVtc.KoinAware {

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    companion object {
        fun newInstance(): TripSharingBottomSheet =
            TripSharingBottomSheet()
    }

    private val binding by viewBinding { TripSharingSheetBinding.inflate(layoutInflater) }
    private val viewModel: TripSharingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs whenever the view is destroyed, including after either dismiss below, so the
        // close event is also sent after sharing or stopping.
        viewModel.sendAnalyticsWhenDestroyedView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnShareWithMore.setOnClickListener(::onShareClick)
            btnstopSharing.setOnClickListener(::onStopClick)
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // no dismiss reaches a dead view.
        viewModel.shareIntentData.observe(viewLifecycleOwner, EventObserver {
            startActivity(it)
            // The sheet closes right after handing off to the chooser, so it is no longer showing
            // when the user returns.
            this.dismiss()
        })

        viewModel.tripStatus.observe(viewLifecycleOwner, EventObserver {
            // Any status other than STOPPED leaves the sheet open.
            if (it == TripSharingStatus.STOPPED) {
                dismiss()
            }
        })
    }

    private fun onStopClick(view: View) {
        viewModel.handleStopTripSharingClick()
    }

    private fun onShareClick(view: View) {
        // Both strings are resolved here because the view model receives plain text rather than
        // resource ids.
        viewModel.handleTripSharingClicked(
            getString(StringResources.share_ride),
            getString(StringResources.trip_sharing_text)
        )
    }
}
