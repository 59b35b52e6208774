// Stand-in for the classic Zendesk SDK's callback types (not served).
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T)
    abstract fun onError(error: ErrorResponse)
}

class ErrorResponse(val isHttpError: Boolean, val status: Int, val reason: String, val responseBody: String?)
