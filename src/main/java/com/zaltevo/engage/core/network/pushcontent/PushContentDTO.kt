/*
 * Declares the Retrofit endpoints for fetching push content and confirming its download, both
 * addressed by a full URL supplied at call time rather than a fixed path. The download call needs
 * four headers besides the fixed OS header, so PushContentCalls fills in the two that come from
 * the device and the SDK.
 */
package com.zaltevo.engage.core.network.pushcontent

import android.os.Build
import com.zaltevo.engage.core.EngageApp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PushContentDTO {

    @Headers("cyd-os: android")
    @GET
    fun downloadContent(
        @Url getUrl: String,
        @Header("Authorization") bearer: String,
        @Header("cyd-dpi") dpi: String,
        @Header("cyd-os-version") osVersionHeader: String,
        @Header("cyd-sdk-version") sdkVersionHeader: String): Call<ResponseBody>

    /**
     * Posts NotifyDownloadedPayload as JSON to the given URL; PushContentRepo.notifyDownloaded
     * calls it to report a status code.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun notifyDownloadedContent(
        @Url postUrl: String,
        @Header("Authorization") bearerToken: String,
        @Body payload: NotifyDownloadedPayload
    ): Call<ResponseBody>

    object PushContentCalls {
        // Reads the OS version from Build.VERSION.RELEASE and the SDK version from
        // EngageApp.getSdkVersion(), so callers only pass the URL, token and dpi.
        fun buildDownloadCall(api: PushContentDTO, url: String, bearerToken: String, dpi: String): Call<ResponseBody> =
            api.downloadContent(
                getUrl = url,
                bearer = bearerToken,
                dpi = dpi,
                osVersionHeader = Build.VERSION.RELEASE,
                sdkVersionHeader = EngageApp.getSdkVersion()
            )
    }
}
