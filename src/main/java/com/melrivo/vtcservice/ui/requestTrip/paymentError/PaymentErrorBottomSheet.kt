/*
 * Shows a payment error in a bottom sheet whose content is drawn with Compose. onCreateView
 * returns the inflated binding's root. onViewCreated then fills its ComposeView with
 * PaymentErrorScreen inside MelrivoTheme. The screen's callback asks the Koin-injected view model
 * to select a payment method and then dismisses the sheet. Zero peek height and expansion are set
 * through overrides of the base sheet.
 */
package com.melrivo.vtcservice.ui.requestTrip.paymentError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.common.viewBinding
import com.melrivo.uicommon.base.BaseBottomSheetDialogFragment
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.databinding.PaymentErrorBottomSheetBinding
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentErrorScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentErrorBottomSheet : BaseBottomSheetDialogFragment(), MelrivoVtc.KoinAware {
    private val binding by viewBinding { PaymentErrorBottomSheetBinding.inflate(layoutInflater) }

    private val viewModel: PaymentErrorViewModel by viewModel()
    override fun getPeekHeight(): Int = 0

    override fun shouldExpand(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            MelrivoTheme {
                // selectPaymentMethod only launches a coroutine and returns, so dismiss runs right
                // away and does not wait for the payment to start.
                PaymentErrorScreen {
                    viewModel.selectPaymentMethod()
                    dismiss()
                }
            }
        }


    }


}
