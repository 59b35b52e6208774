/*
 * Shows the pre-ride tip picker in a full-height bottom sheet. The Compose content observes
 * tipAmountScreenStateLiveData and draws TipAmountSelectionScreen, passing its close, tip-option
 * and proceed clicks straight to TipAmountSelectionViewModel. The view model then reports the end
 * of the flow through closeEventLiveData, which dismisses the sheet.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.ui.requestTrip.compose.TipAmountSelectionScreen
import com.melrivo.vtcservice.ui.utils.setComposeContent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tip chosen before the ride (the request screen's tip button): the amount options of
 * [TipAmountSelectionViewModel], closed once the tip is confirmed or the sheet is closed.
 */
class TippingDialogFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * Koin creates it lazily and scopes it to this fragment, so the chosen option survives a
     * configuration change.
     */
    private val viewModel: TipAmountSelectionViewModel by viewModel()

    override fun getPeekHeight(): Int = 0

    override fun shouldExpand(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setComposeContent {
                // observeAsState yields null until the LiveData holds a value, and recomposes the
                // content on each new screen state.
                val state = viewModel.tipAmountScreenStateLiveData.observeAsState().value
                MelrivoTheme {
                    // While the state is null nothing is drawn; the screen appears with the first
                    // value the view model posts.
                    state?.let {
                        TipAmountSelectionScreen(
                            screenState = it,
                            onCloseButtonClicked = viewModel::handleCloseButtonClicked,
                            onTipButtonClicked = viewModel::onTipOptionClicked,
                            onProceedButtonClicked = viewModel::handleProceedButtonClicked,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each close event the view model posts dismisses the sheet; tied to viewLifecycleOwner so
        // no observer outlives the view.
        viewModel.closeEventLiveData.observe(viewLifecycleOwner, EventObserver { dismiss() })
    }
}
