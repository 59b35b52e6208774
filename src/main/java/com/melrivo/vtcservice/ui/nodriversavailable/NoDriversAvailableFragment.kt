/*
 * Shows the no-drivers error as a bottom sheet dialog. The fragment inflates a view-binding
 * layout, then hosts the Compose NoDriversAvailableScreen inside that layout's composableRoot
 * view, wrapped in MelrivoTheme. The screen's try-again callback only dismisses the sheet; nothing
 * is retried here.
 */
package com.melrivo.vtcservice.ui.nodriversavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc.KoinAware
import com.melrivo.vtcservice.databinding.NoDriversAvailableBinding

internal class NoDriversAvailableFragment : BaseBottomSheetDialogFragment(), KoinAware {
    /**
     * onCreateView returns this binding's root, so the inflater and container passed to
     * onCreateView are not used.
     */
    private val binding by viewBinding { NoDriversAvailableBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is set here because composableRoot only exists once onCreateView has
        // returned the inflated root.
        binding.composableRoot.setContent {
            MelrivoTheme {
                NoDriversAvailableScreen { dismiss() }
            }
        }
    }

    /**
     * BaseBottomSheetDialogFragment reads these two overrides to size the sheet: no peek height is
     * given, and expansion is requested.
     */
    override fun getPeekHeight() = 0
    override fun shouldExpand() = true

    companion object
}
