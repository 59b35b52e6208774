/*
 * Wraps a received payment-method validation response as a no-argument function that returns that
 * same response every time it is invoked.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AvailablePaymentMethods
import retrofit2.Response

class ValidatePaymentMethodResponseFunction(private val response: Response<AvailablePaymentMethods>) :
    () -> Response<AvailablePaymentMethods> {
    override fun invoke(): Response<AvailablePaymentMethods> {
        return response
    }
}
