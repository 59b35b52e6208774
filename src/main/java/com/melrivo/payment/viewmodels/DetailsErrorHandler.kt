/*
 * YError callback that posts a Unit event on secondaryIntent first, then an ErrorHandler built
 * with default arguments on mutableErrors, in that order on every call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

internal class DetailsErrorHandler(private val viewModel: EPayModeViewModel) : (YError) -> Unit {
    override fun invoke(p1: YError) = postFailure(p1)
    private fun postFailure(it: YError) {
        viewModel.secondaryIntent.postValue(Event(Unit))
        viewModel.mutableErrors.postValue(
            Event(ErrorHandler(it))
        )
    }
}
