/*
 * Shows a non-cancelable dialog with cancel and continue buttons. Each click dismisses it and
 * posts a Boolean under DIALOG_REQUEST_KEY, true for continue, which setOnButtonsClickedListener
 * turns into a callback.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.StopsUnavailableDialogBinding
import com.melrivo.vtcservice.MelrivoVtc.KoinAware

internal class StopsUnavailableDialog : DialogFragment(), KoinAware {

    /**
     * Inflated lazily from the fragment's layoutInflater on first access, which here is
     * onCreateView.
     */
    private val binding by viewBinding {
        StopsUnavailableDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back press and outside touches cannot close it, so it closes through one of the two
        // buttons.
        isCancelable = false
        // Runs before the dialog receives its content, since requestFeature has to come before the
        // content view is set.
        configureDialogWindow()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.cancelBtn.setOnClickListener(::onDeclineClicked)
        binding.continueBtn.setOnClickListener(::onAcceptClicked)
    }

    private fun onDeclineClicked(view: View) {
        dismiss()
        // setFragmentResult posts to the parent fragment manager, the one that showed this dialog.
        setFragmentResult(
            requestKey = DIALOG_REQUEST_KEY,
            result = bundleOf(DIALOG_KEY_ACTION to false)
        )
    }

    private fun onAcceptClicked(view: View) {
        dismiss()
        setFragmentResult(
            requestKey = DIALOG_REQUEST_KEY,
            result = bundleOf(DIALOG_KEY_ACTION to true)
        )
    }

    private fun configureDialogWindow() {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.bg_banner_discount)
        }
    }

}
