/*
 * Shows a bottom-sheet dialog that asks the rider to confirm a profile switch and sends the choice
 * back as a fragment result. The view model's state drives a Compose popup inside the bound
 * layout. Each button dismisses the dialog and sends a bundle under the shared request key. The
 * confirm button first updates the estimation params. The host must listen through
 * listenForConfirmation, which registers on the host's child fragment manager.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.SwitchProfileConfirmationBinding
import com.melrivo.vtcservice.ui.switchProfileConfirmation.compose.B2BSwitchPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SwitchProfileConfirmationFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val binding by viewBinding {
        SwitchProfileConfirmationBinding.inflate(layoutInflater)
    }

    /**
     * Resolved through Koin. The view model publishes state from its constructor, so the first
     * observation may already deliver a value.
     */
    private val viewModel: SwitchProfileConfirmationViewModel by viewModel()

    override fun shouldExpand() = true

    override fun getPeekHeight() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null until the dialog fragment has created it. The cast throws if the created
        // dialog is not a BottomSheetDialog.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            attachShowListener(this as BottomSheetDialog)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state?.let {
                // Each new state replaces the whole Compose content rather than updating it in
                // place, and null states are skipped.
                binding.composeView.setContent {
                    MelrivoTheme {
                        // On confirm, the estimation params are updated before the result is sent,
                        // so the host's listener runs after that update.
                        B2BSwitchPopup(
                            state = it,
                            onConfirmSwitchClicked = { businessId ->
                                viewModel.updateEstimationParams()
                                sendConfirmed(businessId)
                            },
                            onCancelSwitchClicked = ::sendCancelled
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends false with no business id, so the listener reads the business id as null.
     */
    private fun sendCancelled() {
        dismiss()
        setFragmentResult(
            SWITCH_PROFILE_CONFIRMATION_DIALOG_REQUEST_CODE,
            bundleOf(SWITCH_PROFILE_CONFIRMATION_DIALOG_ACTION_ID to false)
        )
    }

    /**
     * businessId may be null; the listener then reads it back as null.
     */
    private fun sendConfirmed(businessId: String?) {
        dismiss()
        setFragmentResult(
            SWITCH_PROFILE_CONFIRMATION_DIALOG_REQUEST_CODE,
            bundleOf(
                SWITCH_PROFILE_CONFIRMATION_DIALOG_ACTION_ID to true,
                SWITCH_PROFILE_CONFIRMATION_DIALOG_BUSINESS_ID to businessId
            )
        )
    }
}
