/*
 * Shows a non-cancelable bottom sheet holding a Compose error dialog and reports which of its two
 * buttons was pressed back to the host as a fragment result. Each button closes the sheet, then
 * posts a Boolean under the shared request key: true for the primary button, false for the
 * secondary one.
 */
package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.ui.platform.ComposeView
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.ui.utils.setComposeContent

class AddressNotAvailableDialogFragment : BaseBottomSheetDialogFragment() {

    override fun getTheme() = AppResources.TransparentBottomSheetDialogTheme

    override fun getPeekHeight() = 0
    override fun shouldExpand() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so its buttons are the way out
        // here.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setComposeContent {
                AddressNotAvailableErrorDialog(
                    onPrimaryButtonClicked = { sendConfirmation() },
                    onSecondaryButtonClicked = { sendDismissal() }
                )
            }
        }
    }

    private fun sendConfirmation() {
        dismiss()
        // The result goes to the parent fragment manager, so the host must show this dialog with
        // the manager it listens on.
        setFragmentResult(
            AddressNotAvailableDialogRequest,
            bundleOf(AddressNotAvailableConfirmationAction to true)
        )
    }

    private fun sendDismissal() {
        dismiss()
        setFragmentResult(
            AddressNotAvailableDialogRequest,
            bundleOf(AddressNotAvailableConfirmationAction to false)
        )
    }

    companion object
}
