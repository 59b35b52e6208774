package zendesk.okhttp

import java.text.Normalizer
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp [Interceptor] that adds headers from [headers] param to the outgoing [Request]
 */
class HeaderInterceptor(private val headers: Set<Pair<String, suspend () -> String?>>) :
    Interceptor {
    /**
     * Return [this] header value string in ASCII form, by normalizing the value and removing any
     * left over non-ASCII characters.
     *
     * @see Normalizer
     */
    private fun String.toAsciiHeaderValue(): String {
        // NFD splits accented letters into a base letter plus combining marks. Stripping the
        // non-ASCII part then keeps the base letter, so "é" becomes "e".
        return Normalizer.normalize(this, Normalizer.Form.NFD)
            // Header values are kept US-ASCII
            .replace("[^\\p{ASCII}]".toRegex(), "")
    }
    /**
     * Adds the non-blank values of [headers] to the intercepted request and proceeds with it.
     *
     * @param chain the interceptor chain, used to proceed with the request
     * @return the response to the request with the given headers added
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        request()
            .newBuilder()
            .apply {
                headers.forEach { (key, value) ->
                    val headerValue = runBlocking { value() }
                    // Null or blank values add no header. addHeader keeps any existing header with
                    // the same name.
                    headerValue?.takeIf { !it.isBlank() }?.let { addHeader(key, it.toAsciiHeaderValue()) }
                }
            }.build()
            .let(::proceed)
    }
}
