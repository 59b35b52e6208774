/*
 * Bottom sheet that asks the user to confirm cancelling a trip and mirrors the progress of that
 * request. The view model is fetched from Koin on first use. The Give up button forwards to
 * onClickConfirmCancelTrip, and the sheet then follows uiState: Loading shows the progress bar and
 * takes both buttons away, Idle brings the buttons back, and every other state changes nothing
 * here. Go back only dismisses.
 */
package com.melrivo.vtcservice.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import com.melrivo.core.util.EventObserver
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.model.CancelResponse
import com.melrivo.vtcservice.model.DataState
import com.melrivo.vtcservice.viewmodel.ConfirmationPopupViewModel
import org.koin.core.component.get

class ConfirmationPopupBottomSheet : BaseBottomSheetDialogFragment(),MelrivoVtc.KoinAware {

    /**
     * This is a synchronized lazy whose first read happens in onViewCreated, so Koin resolves it
     * once per fragment instance.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfirmationPopupViewModel>()
    }

    override fun shouldExpand(): Boolean = false

    /**
     * peekHeight
     * @return [Int] 0 : not show the peeked window
     */
    override fun getPeekHeight(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and a new observer is added each time the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner, EventObserver { uiState: DataState<CancelResponse> ->
            when(uiState) {
                is DataState.Loading -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBarConfirmationPopup).visible()
                    requireView().findViewById<Button>(R.id.btnGoBack).hide()
                    requireView().findViewById<Button>(R.id.btnGiveUpTrip).gone()
                }
                is DataState.Idle -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBarConfirmationPopup).gone()
                    requireView().findViewById<Button>(R.id.btnGoBack).visible()
                    requireView().findViewById<Button>(R.id.btnGiveUpTrip).visible()
                }
                else -> { }
            }
        })

        requireView().findViewById< Button>(R.id.btnGiveUpTrip).setOnClickListener {
            // The sheet is not dismissed here; only the view-model state drives the views
            // afterwards.
            viewModel.onClickConfirmCancelTrip()
        }
        requireView().findViewById< Button>(R.id.btnGoBack).setOnClickListener {
            dismiss()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_cancel_confirmation_popup, container, false)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
