/*
 * Displays the outage alert in a bottom sheet that requests full expansion with zero peek height
 * and draws its content with Compose. The alert's click callback dismisses the sheet, and outside
 * taps stop cancelling it once the view is created.
 */
package com.melrivo.vtcservice.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.ui.common.compose.OutageAlertScreen

internal class OutageMessageBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    /**
     * The UI is a ComposeView wrapped in MelrivoTheme, so no XML layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MelrivoTheme {
                OutageAlertScreen(
                    onCLick = { dismiss() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog may be null here, in which case the outside-touch setting is skipped; it runs
        // after super so base setup comes first.
        dialog?.setCanceledOnTouchOutside(false)
    }

}
