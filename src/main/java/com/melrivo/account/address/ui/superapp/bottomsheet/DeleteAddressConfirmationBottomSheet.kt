/*
 * Shows a full-height sheet asking the user to confirm deleting an address, with the address text
 * taken from the activity-scoped ManageAddressViewModel. The hosting activity hears about the
 * confirmation only if it implements DeleteConfirmationListener. That listener is looked up in
 * onAttach and cleared in onDetach. The view binding is set in onCreateView and cleared in
 * onDestroyView, and the address observer and click handlers both reach the views through it. Both
 * buttons dismiss the sheet, but only the delete button notifies the listener, and it does so
 * before dismissing.
 */
package com.melrivo.account.address.ui.superapp.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.databinding.DeleteAddressSheetBinding
import com.melrivo.account.address.viewmodel.superapp.ManageAddressViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class DeleteAddressConfirmationBottomSheet: BaseBottomSheetDialogFragment(), MelrivoKoinComponent {

    // Nullable to avoid leaking views
    private var binding: DeleteAddressSheetBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView, so
     * only code that runs while the view exists may use it.
     */
    private val requiredBinding: DeleteAddressSheetBinding
        get() = binding!!
    /**
     * Resolved from the activity rather than this fragment, so the sheet reads the same address
     * request that the activity's other screens share.
     */
    private val viewModel: ManageAddressViewModel by activityViewModel()
    private var listener: DeleteConfirmationListener? = null

    // ------------------------------------------------------
    // Lifecycle Callbacks
    // ------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves this null, so delete still dismisses
        // the sheet but no deletion is signalled.
        listener = context as? DeleteConfirmationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeleteAddressSheetBinding.inflate(inflater)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so clearing the binding here releases the
        // view hierarchy; requiredBinding throws after this point.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the host activity so the fragment does not hold it after
        // detaching.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFormattedAddress()
        setupClickListeners()
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    // ------------------------------------------------------
    // Observers
    // ------------------------------------------------------

    private fun observeFormattedAddress() {
        // flowWithLifecycle pauses collection while the fragment is below STARTED, and
        // collectLatest cancels an unfinished update when a newer request arrives, so the text
        // shows the latest formattedAddress.
        lifecycleScope.launch {
            viewModel.addressRequest
                .flowWithLifecycle(lifecycle)
                .collectLatest { addressRequest ->
                    requiredBinding.tvFormattedAddress.text = addressRequest.formattedAddress
                }
        }
    }

    // ------------------------------------------------------
    // Click Handlers
    // ------------------------------------------------------

    private fun setupClickListeners() {
        requiredBinding.btnDelete.setOnClickListener { onConfirmClicked(it) }
        requiredBinding.tvCancel.setOnClickListener { onCancelClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        // The listener is called before dismiss, so the host acts while the sheet is still
        // attached.
        listener?.onDeleteConfirmed()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    // ------------------------------------------------------
    // Interface Definition
    // ------------------------------------------------------

    fun interface DeleteConfirmationListener {
        fun onDeleteConfirmed()
    }

    companion object {
        val TAG = "DeleteAddress"
        fun newInstance() = DeleteAddressConfirmationBottomSheet()
    }
}
