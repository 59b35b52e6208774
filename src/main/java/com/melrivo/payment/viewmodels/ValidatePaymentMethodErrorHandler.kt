/*
 * Handles a failed payment-method lookup by ending the pending Espresso idling count, as the
 * success path does. It then shows a localised message that ErrorHandler builds from the error.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource

internal object ValidatePaymentMethodErrorHandler: (YError) -> Unit {
    override fun invoke(it: YError) {
        EspressoIdlingResource.decrement() // marks the pending request as finished for Espresso
        MelrivoPay.instance.showPaymentValidationError(
            it.run { ErrorHandler(this).getMessage(MelrivoPay.instance.context) }
        )
    }
}
