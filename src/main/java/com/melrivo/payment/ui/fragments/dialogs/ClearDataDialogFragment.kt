/*
 * A dialog with one button. Its proceed button calls notifyAmountReserved and then
 * markAmountReserved on the shared MelrivoPay instance, and then closes the dialog. The view
 * binding exists only from onCreateView to onDestroyView, and all view access goes through the
 * non-null accessor within that window.
 */
package com.melrivo.payment.ui.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.databinding.DialogWithOneButtonBinding
import com.melrivo.payment.viewmodels.EPayModeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ClearDataDialogFragment : DialogFragment(), MelrivoPay.KoinAware {
    companion object {
    }

    private val viewModel: EPayModeViewModel by activityViewModel()

    private var binding: DialogWithOneButtonBinding? = null
    /**
     * Non-null view of binding. It throws if read before onCreateView or after onDestroyView, so
     * use it only from view-lifecycle callbacks.
     */
    private val _binding: DialogWithOneButtonBinding get() = binding!!


    override fun getTheme(): Int {
        return android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWithOneButtonBinding.inflate(inflater, container, false)

        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here because the fragment can outlive its view, and holding the binding would
        // keep the destroyed views reachable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.btnProceed.setOnClickListener(this::onClearClick)
    }

    private fun onClearClick(view: View) {
        MelrivoPay.instance.notifyAmountReserved()
        MelrivoPay.instance.markAmountReserved()
        dismiss()
    }
}
