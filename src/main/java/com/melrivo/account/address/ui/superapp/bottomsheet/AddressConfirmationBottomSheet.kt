package com.melrivo.account.address.ui.superapp.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.account.address.databinding.ConfirmLocationSheetBinding
import com.melrivo.account.address.MelrivoAddress.MelrivoKoinComponent
import com.melrivo.account.address.viewmodel.superapp.ReverseGeocodeViewModel
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that displays the formatted address and allows the user to
 * either confirm it or choose a different address.
 *
 * The sheet retrieves the `formattedAddress` from
 * [ReverseGeocodeViewModel.request] and displays it in the UI.
 *
 * @see ConfirmActionListener
 * @see ReverseGeocodeViewModel
 */
public class AddressConfirmationBottomSheet : BaseBottomSheetDialogFragment(), MelrivoKoinComponent {

    private var _binding: ConfirmLocationSheetBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ReverseGeocodeViewModel by viewModel(ownerProducer = { requireActivity() })

    private var listener: ConfirmActionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host activity does not implement the listener, this stays null and confirming
        // only dismisses the sheet.
        listener = context as? ConfirmActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ConfirmLocationSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the sheet does not keep a reference to the activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created, so later changes to the request do not update the
        // shown text.
        binding.tvFormattedAddress.text = viewModel.request.formattedAddress

        setupClickListeners()
    }

    /**
     * Sets up click listeners for confirm and cancel buttons.
     *
     * Confirming notifies the host activity via the [ConfirmActionListener] and dismisses the sheet;
     * choosing another address only dismisses it.
     */
    private fun setupClickListeners() {
        binding.btnConfirmLocation.setOnClickListener {
            // The host is notified before the dismiss call.
            listener?.onConfirmAction()
            dismiss()
        }

        binding.btnChooseAddress.setOnClickListener {
            dismiss()
        }
    }

    override fun shouldExpand(): Boolean = true

    override fun getPeekHeight(): Int = 0

    public companion object {
        public fun newInstance(): AddressConfirmationBottomSheet = AddressConfirmationBottomSheet()
    }
}
