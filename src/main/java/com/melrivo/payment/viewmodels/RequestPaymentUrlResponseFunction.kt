/*
 * Wraps a received indirect payment URL response as a no-argument function that returns that same
 * response on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.InDirectUrlResponse
import retrofit2.Response

class RequestPaymentUrlResponseFunction(private val response: Response<InDirectUrlResponse>) :
    () -> Response<InDirectUrlResponse> {
    override fun invoke(): Response<InDirectUrlResponse> {
        return response
    }
}
