/*
 * Shows a bottom sheet that asks for payment of a trip and draws whatever StartPaymentViewModel
 * publishes in uiState. It forwards the three button taps back to that view model. onViewCreated
 * subscribes to the state and then wires the click listeners. Each emission rewrites the title,
 * message, price and close controls, so the fragment keeps no display state of its own.
 */
package com.melrivo.vtcservice.ui.startPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.BottomSheetStartPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class StartPaymentFragment : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {

    /**
     * The binding is created lazily from layoutInflater. onCreateView returns its root, so every
     * view touched below belongs to this same binding.
     */
    private val binding by viewBinding { BottomSheetStartPaymentBinding.inflate(layoutInflater) }
    override fun getPeekHeight() = 0
    /**
     * Koin's viewModel delegate resolves StartPaymentViewModel and scopes it to this fragment.
     */
    private val viewModel by viewModel<StartPaymentViewModel>()

    override fun shouldExpand(): Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. LiveData
        // replays the current value on subscribe, so the sheet is filled at once with the state
        // seeded in init.
        viewModel.uiState.observe(viewLifecycleOwner) {
            binding.apply {
                startPaymentBSTitle.text = getString(StringResources.pay_with,it.paymentMethodDisplayName)
                startPaymentBSMessage1.text = getString(StringResources.pay_with_details,it.paymentMethodCode)
                startPaymentBSPriceAmount.text = it.tripEstimatedCostWithCurrency
                // isCloseable is false for STARTED and FINISHED trips. Both branches set
                // visibility and text because the same views are reused across emissions, and a
                // branch that skipped the reset would leave stale visibility.
                if(!it.isCloseable){
                    indirectPaymentdragViewTop.setGone()
                    startPaymentBSCloseIcon.setGone()
                    startPaymentBSSubMessage.text = getString(StringResources.pay_amount)
                }else{
                    indirectPaymentdragViewTop.setVisible()
                    startPaymentBSCloseIcon.setVisible()
                    startPaymentBSSubMessage.text = getString(StringResources.pay_amount_waiting)
                }

            }
        }
        bindClickListeners()
    }
    private fun bindClickListeners() {
        // The method references match View.OnClickListener's single View parameter. The view
        // argument is unused.
        binding.startPaymentBSContinueBtn.setOnClickListener(::onPayClick)
        binding.startPaymentBSChangeMethodBtn.setOnClickListener(::onSelectMethodClick)
        binding.startPaymentBSCloseIcon.setOnClickListener(::onCloseClick)
    }
    private fun onPayClick(v: View){
        viewModel.payUnpaidTrip()
    }
    private fun onSelectMethodClick(v: View){
        viewModel.selectPaymentMethod()
    }

    private fun onCloseClick(v: View){
        viewModel.closeScreen()
    }
}
