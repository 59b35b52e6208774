/*
 * Shows a dialog that cannot be cancelled, with a select-new-time button and a cancel button. Each
 * click dismisses the dialog and posts a Boolean result to the parent fragment manager under the
 * timing-slots request key, where listenForButtonClicks picks it up: true means new time and false
 * means cancel. The window is set up in onCreateView before the view is returned, and click
 * listeners are bound once the view exists.
 */
package com.melrivo.vtcservice.ui.requestTrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.melrivo.common.viewBinding
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.databinding.TimingSlotsErrorDialogBinding
import com.melrivo.vtcservice.MelrivoVtc.KoinAware

class TimingSlotsErrorDialogFragment : DialogFragment(), KoinAware {
    val binding: TimingSlotsErrorDialogBinding by viewBinding {
        TimingSlotsErrorDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Back presses and outside touches no longer close the dialog, so a button is the only way
        // out.
        isCancelable = false
        configureWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.buttonSelectNewTime.setOnClickListener { onPositiveClicked(it) }
        binding.buttonCancel.setOnClickListener { onNegativeClicked(it) }
    }

    private fun onPositiveClicked(view: View) {
        dismiss()
        setFragmentResult(
            TIMING_SLOTS_DIALOG_REQUEST,
            bundleOf(TIMING_SLOTS_DIALOG_ACTION to true),
        )
    }

    private fun onNegativeClicked(view: View) {
        dismiss()
        setFragmentResult(
            TIMING_SLOTS_DIALOG_REQUEST,
            bundleOf(TIMING_SLOTS_DIALOG_ACTION to false),
        )
    }

    fun configureWindow() {
        dialog?.window?.apply {
            // This must run before the dialog's content is set, which is why it is called from
            // onCreateView.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(DrawableIds.bg_dialog_fragment)
        }
    }
}
