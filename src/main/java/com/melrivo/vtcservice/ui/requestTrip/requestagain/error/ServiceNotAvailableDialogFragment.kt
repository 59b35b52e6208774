/*
 * Bottom sheet that hosts a Compose screen with two buttons. Each button dismisses the sheet and
 * then posts a result under the shared request key: true for the primary button, false for the
 * secondary one. The Fragment extension setServiceNotAvailableListener maps that flag back to the
 * matching callback. The result goes to the fragment manager that showed this sheet.
 */
package com.melrivo.vtcservice.ui.requestTrip.requestagain.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.ui.utils.setComposeContent

internal class ServiceNotAvailableDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {}

    override fun getTheme(): Int = AppResources.TransparentBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setComposeContent {
                // The primary button is wired to confirm and the secondary button to cancel, so
                // the two produce opposite flag values.
                ServiceNotAvailable(
                    onPrimaryButtonClicked = ::onConfirmClicked,
                    onSecondaryButtonClicked = ::onCancelClicked,
                )
            }
        }
    }

    override fun shouldExpand(): Boolean = false

    override fun getPeekHeight(): Int = 0

    private fun onConfirmClicked() {
        dismiss()
        setFragmentResult(
            ServiceNotAvailableDialogConfirmationRequest,
            bundleOf(ServiceNotAvailableConfirmationAction to true)
        )
    }

    private fun onCancelClicked() {
        dismiss()
        setFragmentResult(
            ServiceNotAvailableDialogConfirmationRequest,
            bundleOf(ServiceNotAvailableConfirmationAction to false)
        )
    }
}
