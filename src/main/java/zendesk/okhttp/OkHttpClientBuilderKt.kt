package zendesk.okhttp

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Adds interceptors to an [OkHttpClient.Builder] object
 *
 * @param interceptors The interceptors to add
 */
fun OkHttpClient.Builder.addInterceptors(vararg interceptors: Interceptor): OkHttpClient.Builder =
    this.apply {
        // Added in argument order, which is the order OkHttp runs them.
        interceptors.forEach { interceptor -> addInterceptor(interceptor) }
    }
