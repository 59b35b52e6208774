/*
 * Sends analytics events through AnalyticsNetwork, or stores them in LocalDatabase after a
 * failure. Every send builds a fresh AppInfo from config, preferences, package info and phone
 * region just before calling the network. Changes to those sources therefore show up on the next
 * send. Restriction status decides whether sendChunkedEvents sends at all and whether the real app
 * ID is required.
 */
package com.zaltevo.engage.core.repo.source

import android.content.Context
import android.content.pm.PackageManager
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.model.ChallengeException
import com.zaltevo.engage.core.domain.repo.AnalyticsRepositoryContract
import com.zaltevo.engage.core.repo.AnalyticsNetwork
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.repo.model.AppInfo
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.util.AppUtils
import com.zaltevo.engage.core.util.PhoneNumberHelper
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger

/**
 * This repository is used to send Engage events to the backend.  It does not construct nor send
 * them itself.  Instead, it acts by either storing them, or building an AppInfo instance
 * and passing them to the AnalyticsNetwork instance for sending.
 */
internal class AnalyticsRepository(
    private val db: LocalDatabase,
    private val analyticsNetwork: AnalyticsNetwork,
    private val engageConfig: ConfigProvider,
    private val prefs: PreferencesRepo,
    private val restrictionStatus: AppUtils
) : AnalyticsRepositoryContract {

    @Throws(EngageInternalException::class)
    override fun storeFailedEvents(failedEvents: List<AnalyticsEvent>) {
        db.backupAnalyticsEvents(failedEvents)
    }

    /**
     * Unlike sendChunkedEvents, this sends even when the app is restricted, and in that case it
     * uses the default app ID.
     */
    @Throws(ChallengeException::class, EngageConfigException::class)
    override fun sendEvents(context: Context, chunkedEvents: List<AnalyticsEvent>) {
        analyticsNetwork.sendEvents(context, chunkedEvents, buildAppInfo(context))
    }

    @Throws(ChallengeException::class, EngageConfigException::class)
    override fun sendEventsWithRetry(context: Context, chunkedEvents: List<AnalyticsEvent>) {
        // This routes to sendOpenEvents rather than sendEvents, and that network call is the only
        // difference from sendEvents.
        analyticsNetwork.sendOpenEvents(context, chunkedEvents, buildAppInfo(context))
    }

    @Throws(ChallengeException::class, EngageConfigException::class)
    override fun sendChunkedEvents(context: Context, chunkedEvents: ArrayList<AnalyticsEvent>) {
        // When the app is restricted, nothing is sent or thrown, and the events are not stored
        // here.
        if (!restrictionStatus.isRestricted()) {
            val appInfo = buildAppInfo(context)
            analyticsNetwork.sendEvents(context, chunkedEvents, appInfo)
        }
    }

    @Throws(EngageConfigException::class)
    private fun buildAppInfo(context: Context): AppInfo {
        // Restricted apps keep this placeholder and never read config. Only unrestricted apps can
        // fail with EngageConfigException, which happens when config or its appId is null.
        var appId = "DEFAULT_APP_ID"

        if (!restrictionStatus.isRestricted()) {
            appId = engageConfig.config?.appId ?: throw EngageConfigException("Config is null")
        }

        val packageName = context.applicationContext.packageName

        // Any failure, including a null versionName hitting the !!, is logged and leaves the
        // version as an empty string.
        val version = try {
            val pm: PackageManager = context.applicationContext.packageManager
            val info = pm.getPackageInfo(context.applicationContext.packageName, 0)
            info.versionName!!
        } catch (t: Throwable) {
            Logger.e(t.message)
            ""
        }
        val sdkVersion = EngageApp.getSdkVersion()
        val installId = prefs.getBeaconIdentifier(context)
        val deviceId = engageConfig.getDeviceId(context)
        val countryCode = PhoneNumberHelper.getRegionCode(context)

        return AppInfo(appId, packageName, version, sdkVersion, installId, deviceId, countryCode, prefs.getApiKey(context))
    }
}
