package com.zaltevo.engage.core.network.analytics

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The telemetry service; open events go without an API key. */
internal interface AnalyticsDTO {
    @POST("/telemetry/v1/events/open")
    fun sendOpenEvents(@Body payload: TelemetryEventsPayload): Call<ResponseBody>

    @POST("/telemetry/v1/events")
    fun sendEvents(@Header("Authorization") bearer: String, @Body payload: TelemetryEventsPayload): Call<ResponseBody>
}

/** Extra values sent with an event. */
internal class TelemetryParameters(val values: Map<String, String>)
