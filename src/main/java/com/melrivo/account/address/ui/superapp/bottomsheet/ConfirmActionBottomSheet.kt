package com.melrivo.account.address.ui.superapp.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.databinding.DirectSaveAddressSheetBinding
import com.melrivo.account.address.viewmodel.superapp.ReverseGeocodeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A BottomSheetDialogFragment that allows the user to confirm an action.
 * Hosting components are notified about the confirmation through a listener interface.
 *
 * @see ConfirmActionListener for handling user confirmation.
 */
internal class ConfirmActionBottomSheet : BaseBottomSheetDialogFragment(), MelrivoKoinComponent {

    // Nullable to avoid leaking views
    private var binding: DirectSaveAddressSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val requiredBinding: DirectSaveAddressSheetBinding
        get() = binding!!

    private val viewModel: ReverseGeocodeViewModel by activityViewModel()
    private var listener: ConfirmActionListener? = null
    // ------------------------------------------------------
    // Lifecycle Callbacks
    // ------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity that implements ConfirmActionListener receives confirmations; any
        // other host leaves this null.
        listener = context as? ConfirmActionListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DirectSaveAddressSheetBinding.inflate(inflater)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the view.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun shouldExpand(): Boolean = true

    /**
     * Combined with full expansion, a zero peek height opens the sheet fully expanded from the
     * start.
     */
    override fun getPeekHeight(): Int = 0

    // ------------------------------------------------------
    // Click Handlers
    // ------------------------------------------------------

    /**
     * Sets up click listeners for buttons in the view.
     */
    private fun setupClickListeners() {
        requiredBinding.btnConfirmLocation.setOnClickListener { onConfirmClicked(it) }
        // Choosing another location just closes the sheet and sends no callback to the host.
        requiredBinding.tvSetAnotherLocation.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * Handles click on the confirm button. Triggers `onConfirmAction()` and dismisses the sheet.
     *
     * @param view The view that was clicked.
     */
    private fun onConfirmClicked(view: View) {
        // Notifies the host before dismissing. A missing listener makes this a plain dismiss.
        listener?.onConfirmAction()
        dismiss()
    }

    /**
     * Handles click on the cancel button.
     *
     * @param view The view that was clicked.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    // ------------------------------------------------------
    // Companion Object
    // ------------------------------------------------------

    companion object {
        /**
         * Takes no arguments, so the sheet is safe to recreate without a Bundle.
         */
        fun newInstance(): ConfirmActionBottomSheet = ConfirmActionBottomSheet()
    }
}
