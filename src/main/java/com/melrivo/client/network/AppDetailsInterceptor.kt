/*
 * Adds app and device identity headers to every outgoing OkHttp request. intercept passes the
 * incoming request to customizeRequest, which builds a copy with five extra headers, and then
 * sends that copy down the chain. The version and package name have staging and preprod markers
 * stripped, so every build variant reports the same values to the server.
 */
package com.melrivo.client.network

import android.os.Build
import com.melrivo.client.MelrivoOneApp
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class AppDetailsInterceptor : Interceptor {

    private val YA_APP_LANGUAGE = "Melrivo-App-Language"
    private val YA_APP_VERSION = "Melrivo-App-Version"
    private val YA_APP_PACKAGE_NAME = "Melrivo-App-Package-Name"
    private val YA_APP_OPERATING_SYSTEM = "Melrivo-App-Operating-System"
    private val YA_APP_OPERATING_SYSTEM_VERSION = "Melrivo-App-Operating-System-Version"

    private val PLATFORM = "Android"
    private val STAGING_SUFFIX_NAME = "staging"
    private val PREPROD_SUFFIX_NAME = "preprod"

    /**
     * addHeader appends rather than replaces, so a header already on the request is sent twice.
     */
    private fun customizeRequest(originalRequest: Request): Request {
        // Hyphens are removed before the suffix words, so a version such as "2.6.9-staging"
        // becomes "2.6.9".
        val versionName = "2.6.9".replace("-", "")
            .replace(STAGING_SUFFIX_NAME, "")
            .replace(PREPROD_SUFFIX_NAME, "")
        // Only the dotted suffix is removed, so a package such as "a.b.staging" is reported as
        // "a.b".
        val packageName = MelrivoOneApp.getInstance().context.packageName
            .replace(".$STAGING_SUFFIX_NAME", "")
            .replace(".$PREPROD_SUFFIX_NAME", "")
        return originalRequest.newBuilder()
                .addHeader(
                    YA_APP_VERSION,
                    versionName
                )
                .addHeader(
                    YA_APP_LANGUAGE,
                    Locale.getDefault().language
                )
                .addHeader(YA_APP_PACKAGE_NAME, packageName)
                .addHeader(YA_APP_OPERATING_SYSTEM, PLATFORM)
                .addHeader(YA_APP_OPERATING_SYSTEM_VERSION, Build.VERSION.RELEASE)
                .build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The original request is never sent; only the copy with the headers goes on.
        return chain.proceed(customizeRequest(chain.request()))
    }
}
