/*
 * Adds headers that identify the app and device to each OkHttp request passing through this
 * interceptor. intercept takes the chain's request, buildRequest copies it with five extra
 * headers, and that copy is the one sent on. The package name has its staging or preprod markers
 * removed before it is sent, and the version string passes through the same removal.
 */
package com.melrivo.client.network

import android.os.Build
import com.melrivo.client.MelrivoOneApp
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    private val languageHeader = "Melrivo-App-Language"
    private val versionHeader = "Melrivo-App-Version"
    private val packageNameHeader = "Melrivo-App-Package-Name"
    private val operatingSystemHeader = "Melrivo-App-Operating-System"
    private val operatingSystemVersionHeader = "Melrivo-App-Operating-System-Version"

    private val operatingSystemValue = "Android"

    private val stagingSuffix = "staging"
    private val preprodSuffix = "preprod"

    private fun buildRequest(originalRequest: Request): Request {
        // Environment suffixes are stripped so version and package match the production build
        val appVersion = "3.17.1"
            .replace("-", "")
            .replace(stagingSuffix, "")
            .replace(preprodSuffix, "")
        // Removes ".staging" or ".preprod" segments, so a package like a.b.staging is sent as a.b.
        val appPackage = MelrivoOneApp.getInstance().context
            .packageName
            .replace(".$stagingSuffix", "")
            .replace(".$preprodSuffix", "")

        // OkHttp's addHeader appends rather than replaces, so a same-named header already on the
        // original request is kept alongside.
        return originalRequest
            .newBuilder()
            .addHeader(versionHeader, appVersion)
            .addHeader(packageNameHeader, appPackage)
            .addHeader(operatingSystemHeader, operatingSystemValue)
            .addHeader(operatingSystemVersionHeader, Build.VERSION.RELEASE)
            .addHeader(languageHeader, Locale.getDefault().language)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The rebuilt request, not the original, is passed on down the chain.
        return chain.proceed(buildRequest(chain.request()))
    }
}
