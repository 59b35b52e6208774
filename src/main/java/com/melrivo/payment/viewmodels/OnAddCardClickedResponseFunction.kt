/*
 * Wraps a received add-card response as a no-argument function that returns that same response on
 * each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.AddCardMessage
import retrofit2.Response

class OnAddCardClickedResponseFunction(private val response: Response<AddCardMessage>) :
    () -> Response<AddCardMessage> {
    override fun invoke(): Response<AddCardMessage> {
        return response
    }
}
