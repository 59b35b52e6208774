/*
 * Wraps a received publishable key response as a no-argument function that returns that same
 * response on each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PublishableKey
import retrofit2.Response

class GetPublishableKeyResponseFunction(private val response: Response<PublishableKey>) :
    () -> Response<PublishableKey> {
    override fun invoke(): Response<PublishableKey> {
        return response
    }
}
