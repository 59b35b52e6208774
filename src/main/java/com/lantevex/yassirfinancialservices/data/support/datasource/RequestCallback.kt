/*
 * Adapts a Zendesk callback to a suspended coroutine: a created Request resumes the continuation
 * normally, and an error is converted to an exception and thrown where the caller suspended.
 */
package com.lantevex.yassirfinancialservices.data.support.datasource

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import zendesk.support.Request

internal class RequestCallback(
    private val continuation: Continuation<Request>,
    private val source: ZendeskSupportDataSource
) : ZendeskCallback<Request>() {
    override fun onError(error: ErrorResponse) {
        // The member extension toException is only callable with the data source as receiver.
        with(source) {
            /*
            * Note: The exception passed to resumeWithException ends up
            * in the failed Result returned by createSupportTicket.
            * */
            continuation.resumeWithException(error.toException())
        }
    }

    override fun onSuccess(result: Request) {
        continuation.resume(result)
    }
}
