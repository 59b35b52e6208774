/*
 * Wraps each YError in an ErrorHandler with default arguments and posts it on mutableErrors, with
 * no secondaryIntent event or any other state change.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

/**
 * Handler for order create failures.
 */
class OrderErrorHandler(private val viewModel: PaymentViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = postFailure(p1)
    private fun postFailure(it: YError) {
        viewModel.mutableErrors.postValue(
            Event(ErrorHandler(it))
        )
    }
}
