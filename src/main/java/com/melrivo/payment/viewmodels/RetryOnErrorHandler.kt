/*
 * Sorts a status-check failure three ways. An error with an exception schedules another check. One
 * with both a response body and a status code clears mutableFlag. Anything else also resets
 * selectedIndex and posts an error built with the positional true.
 */
package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event
import com.melrivo.payment.utils.NoOpActions
import timber.log.Timber

/**
 * Handles a failed status check; when the error carries an exception the check is retried after a delay.
 */
class RetryOnErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = handleError(p1)

    private fun handleError(error: YError) {
        NoOpActions.onPrimaryAction()
        if (error.exception != null) {
            Timber.d("Testing...")
            // The retry runs 3500 ms later on the main looper. This branch neither counts it in
            // selectedIndex nor clears mutableFlag.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.checkStatusIndirectTransaction()
            }, 3500)
            viewModel.mutableErrors.postValue(Event(ErrorHandler(error, goToFailureScreen = false)))
        } else if (error.responseBody != null && error.statusCode != null) {
            viewModel.mutableFlag.postValue(Event(false))
            viewModel.mutableErrors.postValue(Event(ErrorHandler(error, goToFailureScreen = false)))
        } else {
            viewModel.mutableFlag.postValue(Event(false))
            // Resetting selectedIndex lets StatusPollingCollector's retry count start from zero on
            // the next poll.
            viewModel.selectedIndex = 0
            viewModel.mutableErrors.postValue(Event(ErrorHandler(error, true)))
        }
    }
}
