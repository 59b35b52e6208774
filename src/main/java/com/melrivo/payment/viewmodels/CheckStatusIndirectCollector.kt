package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper

import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [PaymentResponse] payloads.
 *
 * @property viewModel Owning [EPayModeViewModel] instance.
 * @property delayCheckPaymentStatus Delay to wait before retrying the transaction status check.
 */
internal class CheckStatusIndirectCollector(
    private val viewModel: EPayModeViewModel,
    private val delayCheckPaymentStatus: Long
) : FlowCollector<PaymentResponse> {

    /**
     * Emits the given value to the downstream.
     *
     * If the value of [PaymentResponse.statusResponse.REMOTE_STATUS_CODE] is 1 or 9 and the
     * current [EPayModeViewModel.checkStatusRetryCount] is less than 5, we re-check the
     * transaction status after a delay of [delayCheckPaymentStatus].
     *
     * Otherwise, if the value of [PaymentResponse.statusResponse.REMOTE_STATUS_CODE] is equal to
     * [CodeStatus.SUCCESSFULLY.code], we post the status response payload to the
     * [EPayModeViewModel.paymentStatusEvent].
     *
     * Otherwise, we emit the [ErrorHandler] with an instance of [YError] ([PaymentResponse.message],
     * [ErrorHandler.restartFlow] to true) to the [EPayModeViewModel.errorHandlerEvent].
     *
     * @param value [PaymentResponse]
     */
    override suspend fun emit(value: PaymentResponse) {
        // Releases the idling count held while the request was in flight; a retry takes a new one
        // below.
        EspressoIdlingResource.decrement()
        // A missing status response or code gives null, which fails both checks below and ends in
        // the error branch.
        val status = value.statusResponse?.remoteStatusCode?.toInt()
        // Status codes 1 and 9 mean the transaction is not settled yet
        if ((status == 1
                    || status == 9)
            && viewModel.checkStatusRetryCount < 5
        ) {
            // At most 5 delayed re-checks run for pending statuses: the count goes 0 to 5, and the
            // sixth pending reply is handled by the else branch.
            viewModel.checkStatusRetryCount++
            EspressoIdlingResource.increment()
            // The idling count stays raised across the delay so Espresso waits for the retry; the
            // main Looper lets this run from any coroutine thread.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                EspressoIdlingResource.decrement()
                viewModel.checkStatusIndirectTransaction()
            }, delayCheckPaymentStatus)
        } else {
            // Reset on every final outcome so a later check gets its full 5 retries.
            viewModel.checkStatusRetryCount = 0
            viewModel._loadingPaymentMethods.postValue(Event(false))
            // Any other final status, including null, becomes a restart-flow error carrying the
            // localized server message.
            if (status == CodeStatus.SUCCESSFULLY.code) {
                value.statusResponse?.let {
                    viewModel._paymentStatusEvent.postValue(Event(it))
                }
            } else {
                viewModel._errorHandlerEvent.postValue(
                    Event(
                        ErrorHandler(
                            yError = YError(message = value.message?.localizedString()),
                            goToFailureScreen = true
                        )
                    )
                )
            }
        }
    }
}
