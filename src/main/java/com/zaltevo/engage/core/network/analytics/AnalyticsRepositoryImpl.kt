/*
 * Sends batches of analytics events synchronously. Each send method turns the events and AppInfo
 * into one TelemetryEventsPayload through toPayload, executes the call on the calling thread and
 * logs the outcome. For any non-2xx reply it throws EngageHttpException carrying the HTTP message
 * and code. sendOpenEvents posts without credentials, while sendEvents needs metadata.apiKey and
 * sends it as a bearer token.
 */
package com.zaltevo.engage.core.network.analytics

import android.content.Context
import com.zaltevo.engage.core.domain.model.ChallengeException.EngageHttpException
import com.zaltevo.engage.core.network.ApiClient
import com.zaltevo.engage.core.repo.AnalyticsNetwork
import com.zaltevo.engage.core.repo.model.AppInfo
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.util.log.Logger

internal class AnalyticsRepositoryImpl(
    private val api: AnalyticsDTO,
) : AnalyticsNetwork {

    override fun sendOpenEvents(
        context: Context,
        events: List<AnalyticsEvent>,
        metadata: AppInfo,
    ) {
        // execute blocks until the server answers, so callers must stay off the Android main
        // thread.
        val response = api.sendOpenEvents(events.toPayload(metadata)).execute()
        if (response.isSuccessful) {
            Logger.d("Open analytics sent successfully.")
        } else {
            Logger.e("(${response.code()}) Open analytics could not be sent.\n ${response.errorBody()?.string()}")
            Logger.e(response.message())
            // Errors reach the caller as exceptions: a 401 reply, for example, becomes
            // EngageHttpException with code 401 after both log lines are written.
            throw EngageHttpException(message = response.message(), code = response.code())
        }
    }

    override fun sendEvents(
        context: Context,
        events: List<AnalyticsEvent>,
        metadata: AppInfo,
    ) {
        var bearerToken = ""
        // A null key throws a plain Exception before any request is sent; in the else branch the
        // key is non-null.
        if(metadata.apiKey == null) {
            throw Exception("Api Key is not given")
        } else {
            bearerToken = ApiClient.bearerToken(metadata.apiKey.orEmpty())
        }
        val response = api.sendEvents(
            bearerToken,
            events.toPayload(metadata),
        ).execute()
        if (response.isSuccessful) {
            Logger.d("Analytics sent successfully.")
        } else {
            Logger.e("(${response.code()}) Analytics could not be sent.\n ${response.errorBody()?.string()}")
            Logger.e(response.message())
            throw EngageHttpException(message = response.message(), code = response.code())
        }
    }

    private companion object {
        /**
         * Maps events one-to-one in list order. installId becomes platformIdentifier and deviceId
         * becomes deviceIdentifier, and an empty list gives an empty events array.
         */
        private fun List<AnalyticsEvent>.toPayload(metadata: AppInfo) =
            TelemetryEventsPayload(
                appID = metadata.appId,
                packageName = metadata.packageName,
                hostAppVersion = metadata.hostAppVersion,
                engageSdkVersion = metadata.sdkVersion,
                events = map {
                    // parameters are read but not forwarded to the payload
                    it.getParameters()
                    EventPayload(
                        telID = it.getTelemetryId(),
                        telCode = it.getTelemetry().getCode(),
                        telStatus = it.getTelemetry().getStatus(),
                        message = it.getMessage(),
                        timestamp = it.getTimestamp(),
                        customID = it.getCustomId(),
                        measurement = it.getMeasurement(),
                    )
                },
                platformIdentifier = metadata.installId,
                deviceIdentifier = metadata.deviceId,
            )
    }
}
