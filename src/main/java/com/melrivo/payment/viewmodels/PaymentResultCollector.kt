/*
 * Routes a PaymentResponse by its status flag. A successful one signals completion, records the
 * order ID on the SDK's payment session and publishes the response. A failed one becomes an error
 * event.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(
    private val viewModel: EPayModeViewModel
) : FlowCollector<PaymentResponse> {

    override suspend fun emit(value: PaymentResponse) = handleResult(value)

    private suspend fun handleResult(result: PaymentResponse) {
        NoOpActions.onPrimaryAction()

        if (result.status) {
            viewModel.mutableCompletion.postValue(Event(Unit))
            // With no active paymentSession the order ID is dropped, but the details event is
            // still posted.
            MelrivoPay.getInstance().paymentSession?.paymentOrderID = result.order_id
            viewModel.detailsState.postValue(Event(result))
        } else {
            // The localized message becomes the YError message, and ErrorHandler gets the
            // positional arguments true and false.
            viewModel.mutableErrors.postValue(
                Event(
                    ErrorHandler(
                        YError(message = result.message?.localize()),
                        true,
                        false
                    )
                )
            )
        }
    }
}
