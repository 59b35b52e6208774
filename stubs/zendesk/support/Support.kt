// Stand-in for the classic Zendesk Support SDK (not served). A created request is stored with the
// identity set on zendesk.core.Zendesk and handed back through the callback; without an identity
// the callback gets an error, as the service refuses anonymous senders.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.core.Identity
import zendesk.core.Zendesk

object Support {
    private val store = ProviderStore(RequestProvider())

    fun provider(): ProviderStore? = store
}

class ProviderStore(private val requestProvider: RequestProvider) {
    fun requestProvider(): RequestProvider = requestProvider
}

class CreateRequest {
    var subject: String? = null
    var description: String? = null
}

class Request(val id: String, val subject: String?, val description: String?, val requester: Identity)

class RequestProvider {
    val requests = mutableListOf<Request>()

    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        val identity = Zendesk.identity
        if (identity == null) {
            callback?.onError(ErrorResponse(isHttpError = true, status = 401, reason = "No identity set", responseBody = null))
            return
        }
        val stored = synchronized(requests) {
            Request((requests.size + 1).toString(), request.subject, request.description, identity).also { requests += it }
        }
        callback?.onSuccess(stored)
    }
}
