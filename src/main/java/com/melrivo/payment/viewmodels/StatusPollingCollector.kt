/*
 * Drives transaction status polling. A pending remote code schedules another status check, while a
 * final code or a reached retry limit clears mutableFlag and posts either the status or an error.
 * The view model's selectedIndex is the shared retry counter and is reset to 0 whenever polling
 * stops.
 */
package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.extentions.localize
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Polls the transaction status while it is pending (codes 1 and 9), at most five times.
 */
class StatusPollingCollector(
    private val viewModel: PaymentViewModel,
    private val delayMillis: Long
) : FlowCollector<PaymentResponse> {

    override suspend fun emit(value: PaymentResponse) = onStatus(value)

    private fun retryPolling(viewModel: PaymentViewModel) {
        NoOpActions.onPrimaryAction()
        viewModel.checkStatusIndirectTransaction()
    }

    private suspend fun onStatus(response: PaymentResponse) {
        NoOpActions.onPrimaryAction()
        // A null statusResponse or code makes both comparisons false, so the response is handled
        // as final.
        if (response.statusResponse?.remoteStatusCode?.toInt() == 1 || response.statusResponse?.remoteStatusCode?.toInt() == 9) {
            // Worked count: starting from 0, five pending responses raise selectedIndex to 5, each
            // scheduling a retry. The sixth pending response stops polling here.
            if (viewModel.selectedIndex >= 5) {
                viewModel.selectedIndex = 0
                viewModel.mutableFlag.postValue(Event(false))
                if (response.statusResponse?.remoteStatusCode?.toInt() == CodeStatus.SUCCESSFULLY.code
                    || response.statusResponse?.remoteStatusCode?.toInt() == CodeStatus.RESERVATION_SUCCESSFUL.code) {
                    viewModel.mutableStatus.postValue(
                        Event(response.statusResponse)
                    )
                } else {
                    viewModel.mutableErrors.postValue(
                        Event(ErrorHandler(YError(message = response.message?.localize()), true))
                    )
                }
            } else {
                viewModel.selectedIndex++
                NoOpActions.onSecondaryAction()
                // After delayMillis on the main looper, retryPolling calls
                // checkStatusIndirectTransaction again.
                Handler(Looper.getMainLooper()).postDelayed({
                    retryPolling(viewModel)
                }, delayMillis)
            }
        } else {
            // A final code resets the counter first, then posts the status for either success
            // code, or otherwise an error built from the localized message.
            viewModel.selectedIndex = 0
            viewModel.mutableFlag.postValue(Event(false))
            if (response.statusResponse?.remoteStatusCode?.toInt() == CodeStatus.SUCCESSFULLY.code
                || response.statusResponse?.remoteStatusCode?.toInt() == CodeStatus.RESERVATION_SUCCESSFUL.code) {
                viewModel.mutableStatus.postValue(
                    Event(response.statusResponse)
                )
            } else {
                viewModel.mutableErrors.postValue(
                    Event(ErrorHandler(YError(message = response.message?.localize()), true))
                )
            }
        }
    }}
