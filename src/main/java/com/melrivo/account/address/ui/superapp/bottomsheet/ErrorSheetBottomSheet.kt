/*
 * Shows a full-height error sheet whose message comes from the fragment arguments, with a
 * try-again button and a cancel button. newInstance stores the message under MSG, and
 * showErrorMessage reads it back from there. When the stored value is null, the sheet falls back
 * to a generic string resource. A host activity that implements ErrorSheetListener is notified on
 * try again, while cancel only dismisses. As in the other sheets, the binding lives from
 * onCreateView to onDestroyView and the listener from onAttach to onDetach.
 */
package com.melrivo.account.address.ui.superapp.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.databinding.GeneralErrorSheetBinding
import com.melrivo.account.address.viewmodel.superapp.ManageAddressViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A BottomSheetDialogFragment that displays a general error message and gives the user an option to retry the action.
 * This sheet provides a listener interface to notify the hosting component about user actions.
 *
 * @see ErrorSheetListener for handling user interactions with the error sheet.
 */
 internal class ErrorSheetBottomSheet : BaseBottomSheetDialogFragment(), MelrivoKoinComponent {

    // Nullable to avoid leaking views
    private var binding: GeneralErrorSheetBinding? = null
    private val requiredBinding: GeneralErrorSheetBinding
        get() = binding!!
    private val viewModel: ManageAddressViewModel by activityViewModel()
    private var listener: ErrorSheetListener? = null

    // ------------------------------------------------------
    // Lifecycle Callbacks
    // ------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ErrorSheetListener, try again only closes the sheet.
        listener = context as? ErrorSheetListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GeneralErrorSheetBinding.inflate(inflater)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed; requiredBinding must not be read after this.
        binding = null
    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        showErrorMessage()
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    // ------------------------------------------------------
    // Error Message
    // ------------------------------------------------------

    private fun showErrorMessage() {
        // Arguments are null only when the sheet is built without newInstance, and then the text
        // keeps whatever the layout defines.
        arguments?.let {
            // Bundle.getString returns the default when the stored value is null, so
            // newInstance(null) shows the generic message and newInstance("Timeout") shows
            // "Timeout".
            requiredBinding.tvErrorMsg.text = it.getString(
                MSG,
                getString(StringResources.sorry_something_went_wrong_please_try_again)
            )
        }
    }

    // ------------------------------------------------------
    // Click Handlers
    // ------------------------------------------------------

    private fun setupClickListeners() {
        requiredBinding.btnTryAgain.setOnClickListener { onConfirmClicked(it) }
        requiredBinding.tvCancel.setOnClickListener { onCancelClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        // dismiss commits the removal asynchronously, so the listener has not yet been cleared in
        // onDetach when onConfirmed runs on the next line.
        dismiss()
        listener?.onConfirmed()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    // ------------------------------------------------------
    // Interface Definition
    // ------------------------------------------------------

    fun interface ErrorSheetListener {
        fun onConfirmed()
    }

    // ------------------------------------------------------
    // Companion Object
    // ------------------------------------------------------

    companion object {
         /**
          * Uses the fully qualified class name, which stays unique among fragment tags as long as
          * the class is not renamed.
          */
         val TAG: String = ErrorSheetBottomSheet::class.java.name
        fun newInstance(
            errorMsg: String?,
        ): ErrorSheetBottomSheet {
            // The MSG key is always written, even when errorMsg is null, which leaves the null
            // case to the fallback in showErrorMessage.
            val args = bundleOf(
                MSG to errorMsg
            )
            return ErrorSheetBottomSheet().apply {
                arguments = args
            }
        }

        /**
         * newInstance and showErrorMessage both use this key, so the message always goes in and
         * comes out under the same name.
         */
        const val MSG = "error.msg"
    }
}
