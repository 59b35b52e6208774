/*
 * A confirmation dialog with three buttons. The close button and the second close button only
 * dismiss it. The place-order button calls onGetAddingPeachCardUrlClicked on EPayModeViewModel and
 * then dismisses. The view model comes from activityViewModel, so it is the instance scoped to the
 * hosting activity, and whatever that call starts is not tied to this dialog's lifetime.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogWithTwoButtonsBinding
import com.melrivo.payment.viewmodels.EPayModeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ConfirmActionDialogFragment : DialogFragment(), MelrivoPay.KoinAware {
    companion object {
    }

    private val viewModel: EPayModeViewModel by activityViewModel()

    private var binding: DialogWithTwoButtonsBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because binding is
     * null there.
     */
    private val _binding: DialogWithTwoButtonsBinding get() = binding!!


    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWithTwoButtonsBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // btnClose and btnCloseSecond end up doing the same thing: each only dismisses, with no
        // view-model call.
        _binding.btnClose.setOnClickListener(this::onCloseClick)
        _binding.btnCloseSecond.setOnClickListener(this::onCancelClick)
        _binding.btnPlaceOrder.setOnClickListener(this::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The view-model call comes before dismiss, so it runs while the fragment is still attached.
     */
    private fun onConfirmClick(view: View) {
        viewModel.onGetAddingPeachCardUrlClicked()
        dismiss()
    }
}
