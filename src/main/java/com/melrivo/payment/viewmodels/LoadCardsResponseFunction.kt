/*
 * Wraps a received cards response as a function that returns it on every call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.Cards
import retrofit2.Response

class LoadCardsResponseFunction(private val response: Response<Cards>) :
    () -> Response<Cards> {
    override fun invoke(): Response<Cards> {
        return response
    }
}
