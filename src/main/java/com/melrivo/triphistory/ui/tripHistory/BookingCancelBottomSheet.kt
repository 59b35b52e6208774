/*
 * Shows the booking cancellation confirmation as a bottom sheet whose content is the Compose
 * BookingCancelScreen, driven by a Koin-provided BookingCancelViewModel. The trip comes in through
 * the fragment arguments under the key "trip" and is copied into the view model when the view is
 * created. The view model's result LiveData then closes the sheet. The order in onCreateView
 * matters: the trip must be set before onBackdropAppears, because that method reads it to log the
 * display event.
 */
package com.melrivo.triphistory.ui.tripHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.utils.getParcelableFromBundle
import com.melrivo.triphistory.StyleRes
import com.melrivo.triphistory.TripHistory.TripHistoryKoinComponent
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.core.model.domain.Trips
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookingCancelBottomSheet : BaseBottomSheetDialogFragment(), TripHistoryKoinComponent {

    companion object {
        /**
         * Build the sheet through this factory so the trip sits in the arguments Bundle, which the
         * system restores if it recreates the fragment.
         */
        fun newInstance(trip: Trips) =
            BookingCancelBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("trip", trip)
                }
            }
    }

    private val viewModel by viewModel<BookingCancelViewModel>()

    override fun getTheme() = StyleRes.BottomSheetDialogTransparentBackground

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        viewModel.trip = arguments?.getParcelableFromBundle("trip", Trips::class.java)
        viewModel.onBackdropAppears()
        observeDismissEvent()
        // Tied to the fragment's own lifecycle, not the view's.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        setContent {
            MelrivoTheme {
                BookingCancelScreen(viewModel)
            }
        }
    }

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0

    private fun observeDismissEvent() {
        // Any emission closes the sheet, and the event payload is never consumed here.
        viewModel.result.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
