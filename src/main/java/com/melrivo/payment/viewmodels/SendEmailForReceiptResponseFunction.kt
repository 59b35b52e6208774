/*
 * Wraps a received receipt-email response as a no-argument function that returns that same
 * response on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.BasicResponse
import retrofit2.Response

class SendEmailForReceiptResponseFunction(private val response: Response<BasicResponse>) :
    () -> Response<BasicResponse> {
    override fun invoke(): Response<BasicResponse> {
        return response
    }
}
