/*
 * Wraps a received delete-card response as a no-argument function that returns that same response
 * on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.DeleteCardMessage
import retrofit2.Response

class DeleteCardResponseFunction(private val response: Response<DeleteCardMessage>) :
    () -> Response<DeleteCardMessage> {
    override fun invoke(): Response<DeleteCardMessage> {
        return response
    }
}
