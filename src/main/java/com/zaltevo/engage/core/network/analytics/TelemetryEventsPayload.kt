/*
 * Wraps a batch of EventPayload entries with app and device identity for Gson.
 * AnalyticsRepositoryImpl's toPayload fills it from AppInfo, and keys are renamed, e.g. appID to
 * engageAppId and hostAppVersion to hostVersion.
 */
package com.zaltevo.engage.core.network.analytics

import com.google.gson.annotations.SerializedName

internal data class TelemetryEventsPayload(
    @SerializedName("engageAppId")
    private val appID: String,
    @SerializedName("packageName")
    private val packageName: String,
    @SerializedName("hostVersion")
    private val hostAppVersion: String,
    @SerializedName("sdkVersion")
    private val engageSdkVersion: String,
    @SerializedName("events")
    private val events: List<EventPayload>,
    @SerializedName("platformIdentifier")
    private val platformIdentifier: String?,
    @SerializedName("deviceIdentifier")
    private val deviceIdentifier: String,
)
