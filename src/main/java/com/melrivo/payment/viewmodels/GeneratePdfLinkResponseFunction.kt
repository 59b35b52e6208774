/*
 * Wraps a received PDF link response as a no-argument function that returns that same response on
 * each call.
 */
package com.melrivo.payment.viewmodels

import com.melrivo.payment.models.PDFLinkResponse
import retrofit2.Response

class GeneratePdfLinkResponseFunction(private val response: Response<PDFLinkResponse>) :
    () -> Response<PDFLinkResponse> {
    override fun invoke(): Response<PDFLinkResponse> {
        return response
    }
}
