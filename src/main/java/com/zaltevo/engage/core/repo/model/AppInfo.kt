/*
 * Holds the app, SDK, device and region details that AnalyticsRepository sends with events, and
 * three of its fields may be null.
 */
package com.zaltevo.engage.core.repo.model

internal class AppInfo(
    val appId: String,
    val packageName: String,
    val hostAppVersion: String,
    val sdkVersion: String,
    val installId: String?,
    val deviceId: String,
    val countryCode: String?,
    val apiKey: String? = null
)
