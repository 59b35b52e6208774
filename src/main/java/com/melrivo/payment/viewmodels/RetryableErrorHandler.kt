/*
 * Turns every YError into an ErrorHandler built with the positional argument true and posts it on
 * mutableErrors, with no branching or other state change.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Handler for re-triable failures.
 */
class RetryableErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = postRetryableError(p1)
    private fun postRetryableError(error: YError) {
        viewModel.mutableErrors.postValue(
            Event(ErrorHandler(error, true))
        )
    }
}
