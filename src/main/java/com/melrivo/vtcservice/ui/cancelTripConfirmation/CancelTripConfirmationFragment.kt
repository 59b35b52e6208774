/*
 * Shows a bottom sheet that asks the user to confirm cancelling a trip. The give-up button asks
 * the view model to cancel, and the go-back button only dismisses the sheet. The view model's
 * one-shot result events then switch the sheet between a progress state and a button state.
 */
package com.melrivo.vtcservice.ui.cancelTripConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.core.util.EventObserver
import com.melrivo.vtcservice.databinding.BottomSheetCancelTripConfirmationBinding
import com.melrivo.vtcservice.domain.model.DataState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CancelTripConfirmationFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    private val viewModel by viewModel<CancelTripConfirmationViewModel>()
    private val binding by viewBinding { BottomSheetCancelTripConfirmationBinding.inflate(layoutInflater) }

    /**
     * The root comes from the binding, which is inflated with the fragment's own layoutInflater,
     * so the inflater and container passed in here are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading swaps both buttons for the progress bar so the cancellation can't be triggered
        // again, Idle brings the buttons back, and any other result leaves the views as they are.
        viewModel.result.observe(viewLifecycleOwner, EventObserver { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    binding.progressBar.setVisible()
                    binding.goBackButton.setInvisible()
                    binding.giveUpButton.setGone()
                }

                is DataState.Idle -> {
                    binding.progressBar.setGone()
                    binding.goBackButton.setVisible()
                    binding.giveUpButton.setVisible()
                }

                else -> {}
            }
        })

        // Method references need the View parameter, which is why the handlers keep an unused
        // argument.
        binding.giveUpButton.setOnClickListener(::onGiveUpClick)
        binding.goBackButton.setOnClickListener(::onGoBackClick)
    }
    override fun shouldExpand() = false
    override fun getPeekHeight() = 0

    private fun onGiveUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onClickConfirmCancelTrip()
    }

    private fun onGoBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }
}
