/*
 * Runs the push-content calls synchronously: downloadContent fetches the body as text and
 * notifyDownloaded reports a status code back to the server. Both wrap the JWT with
 * ApiClient.bearerToken and, on a non-2xx response, log the code and error body before throwing
 * EngageHttpException.
 */
package com.zaltevo.engage.core.network.pushcontent

import android.content.Context
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.JwtNetwork
import com.zaltevo.engage.core.util.log.Logger

class PushContentRepo(pushDTO: PushContentDTO) : JwtNetwork {

    private val api: PushContentDTO = pushDTO

    override fun downloadContent(getUrl: String, jwt: String, dpi: Int): String? {
        // dpi is sent as decimal text, so 480 becomes "480".
        val response = PushContentDTO.PushContentCalls.buildDownloadCall(api, getUrl, ApiClient.bearerToken(jwt), dpi.toString()).execute()
        return if (response.isSuccessful) {
            Logger.info("Content downloaded")
            // Reads the whole body into memory, logs it, and returns null when the response has no
            // body.
            response.body()?.string()?.also { Logger.info(it) }
        } else {
            Logger.error("(${response.code()}) Content could not be downloaded.\n ${response.errorBody()?.string()}")
            Logger.error(response.message())
            throw ChallengeException.EngageHttpException(response.message(), response.code())
        }
    }

    override fun notifyDownloaded(context: Context, doneUrl: String, jwt: String, responseCode: String) {
        // The responseCode string becomes the "code" field of the JSON body.
        val response = api.notifyDownloadedContent(doneUrl, ApiClient.bearerToken(jwt), NotifyDownloadedPayload(responseCode)).execute()
        if (response.isSuccessful) {
            Logger.info("Server is notified of download status: $responseCode")
        } else {
            Logger.error("(${response.code()}) Server could not be notified of download status.\n ${response.errorBody()?.string()}")
            Logger.error(response.message())
            throw ChallengeException.EngageHttpException(response.message(), response.code())
        }
    }

}
