/*
 * Records each HTTP exchange in Crashlytics logs after the response comes back. The log line has
 * the URL, the status code, the request body if it is not empty, and the response body. Response
 * bodies longer than the limit are logged as a separate second entry. Both bodies are read from
 * copies, so the caller can still consume them.
 */
package com.melrivo.client.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

class CrashlyticsInterceptor: Interceptor {

    private val CHARACTER_LIMIT = 3000

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The request is logged only after it completes, so a call that throws never reaches the
        // logging below.
        var response: Response = chain.proceed(request)

        var log: String = "url : ${request.url} code : ${response.code}"
        var reqBody: String? = bodyToString(request)
        // A null body counts as length 0, so failed reads add nothing.
        if(reqBody?.length ?: 0 > 0) log += " request body : $reqBody"

        var resBody: String? = responseToString(response)
        // For example, a 5000-character body is logged on its own, without being appended to the
        // summary line.
        if(resBody?.length ?: 0 > CHARACTER_LIMIT) {
            FirebaseCrashlytics.getInstance().log("$log response : check after")
            FirebaseCrashlytics.getInstance().log(resBody ?: "")
            return response
        }

        if(resBody?.length ?: 0 > 0) log += " response : $resBody"
        FirebaseCrashlytics.getInstance().log(log)

        return response
    }

    private fun responseToString(response: Response): String? {
        return try {
            // request(Long.MAX_VALUE) buffers the whole body, and the clone is read instead, so
            // the buffered bytes stay available to the caller. A null body throws here and returns
            // null.
            val responseBodyCopy: Buffer = response.body!!.source().let {
                it.request(Long.MAX_VALUE)
                return@let it.buffer.clone()
            }
            Charset.forName("UTF-8").let { responseBodyCopy.readString(it) }
        } catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    private fun bodyToString(request: Request): String? {
        return try {
            // When the body is null, nothing is written and the result is an empty string.
            request.newBuilder().build().let { copy ->
                val buffer = Buffer()
                val body = copy.body
                body?.writeTo(buffer)
                buffer.readUtf8()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
