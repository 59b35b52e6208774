/*
 * Shows a guest ride confirmation bottom sheet that hosts a Compose screen and closes itself when
 * its view model emits a Dismiss event. The fragment returns its binding's root, then in
 * onViewCreated starts observing the view model's events and sets the Compose content inside the
 * design system theme. The sheet is made non-cancelable, so the user cannot close it by pressing
 * back or tapping outside.
 */
package com.melrivo.vtcservice.ui.pickupDestination.guestRideConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.BottomSheetGuestRideConfirmationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GuestRideConfirmationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding { BottomSheetGuestRideConfirmationBinding.inflate(layoutInflater) }
    private val viewModel by viewModel<GuestRideConfirmationViewModel>()

    override fun getTheme(): Int {
        return AppResources.BottomSheetDialogNoKeyboard
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflates from the fragment's own layoutInflater, so the passed inflater and
        // container go unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves the Dismiss event handled below as this sheet's own way to close itself.
        isCancelable = false

        observeEvents()

        val composeView = binding.composableRoot

        composeView.setContent {
            MelrivoTheme {
                GuestRideConfirmationScreen(viewModel = viewModel)
            }
        }
    }

    private fun observeEvents() {
        // Tying the observer to viewLifecycleOwner stops delivery once the sheet's view is
        // destroyed.
        viewModel.event.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                GuestRideConfirmationEvent.Dismiss -> {
                    dismiss()
                }
            }
        })
    }

    override fun shouldExpand(): Boolean {
        return true
    }

    override fun getPeekHeight(): Int {
        return 0
    }

    companion object

}
