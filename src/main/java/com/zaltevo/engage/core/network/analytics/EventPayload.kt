/*
 * Shapes one analytics event for Gson, whose @SerializedName keys rename the fields: customID is
 * sent as cid, and the telemetry code and status are sent as code and status.
 */
package com.zaltevo.engage.core.network.analytics

import com.google.gson.annotations.SerializedName

internal data class EventPayload(
    @SerializedName("id")
    private val telID: String?,
    @SerializedName("code")
    private val telCode: Int,
    @SerializedName("status")
    private val telStatus: Int,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("timestamp")
    private val timestamp: Long,
    @SerializedName("cid")
    private val customID: String?,
    @SerializedName("measurement")
    private val measurement: Double?,
    @SerializedName("parameters")
    private val params: TelemetryParameters? = null,
)
