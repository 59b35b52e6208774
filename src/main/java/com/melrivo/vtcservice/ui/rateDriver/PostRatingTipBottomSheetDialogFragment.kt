/*
 * Hosts the post-rating tip flow in a bottom sheet whose whole view is a ComposeView drawing
 * PostRatingTipBottomSheet in MelrivoTheme. The view model moves between the sheet's screens and
 * asks the fragment to close through its events; a DialogAction.Dismiss closes the sheet.
 */
package com.melrivo.vtcservice.ui.rateDriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.rateDriver.compose.PostRatingTipBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tip sheet that MainFragment shows after the rating (TripEvent.TipDriver): the tip amount,
 * payment and confirmation screens of PostRatingTipBottomSheet on their view model.
 */
internal class PostRatingTipBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * Koin's viewModel() creates the view model lazily and keeps it in this fragment's
     * ViewModelStore, so it outlives configuration changes.
     */
    private val viewModel: PostRatingTipViewModel by viewModel()

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MelrivoTheme {
                PostRatingTipBottomSheet(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so the observer goes away with the view and cannot
        // dismiss a sheet whose view is gone.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                DialogAction.Dismiss -> dismiss()
                // Null content is ignored, so an event that yields nothing does not close the
                // sheet.
                null -> {}
            }
        }
    }
}
