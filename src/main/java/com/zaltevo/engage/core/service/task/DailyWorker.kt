/*
 * Periodic job that refreshes the push token, tracks a daily analytics event tagged with the app
 * standby bucket, runs a command check, and uploads cached events. Token refresh and event upload
 * each have their own try block. The analytics event and the command check sit outside both, so a
 * throwable there escapes doWork.
 */
package com.zaltevo.engage.core.service.task

import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.config.EngageInitializer
import com.zaltevo.engage.core.domain.repo.ComponentRepository
import com.zaltevo.engage.core.domain.repo.CustomTokenRepository
import com.zaltevo.engage.core.domain.usecase.CommandCheckUseCase
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.NoOpUseCase
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsProperties
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.DeviceState
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

class DailyWorker(context: Context, params: WorkerParameters) : Worker(context, params),
    KoinComponent {
    override fun doWork(): Result {
        try {
            Logger.debug("Daily work started")

            // With Firebase enabled, the refresh is forced. Otherwise the custom token is read and
            // passed to EngageApp only when it is non-null.
            if (get<ComponentRepository>().isFirebaseEnabled()) {
                val firebaseTokenRefreshUseCase: FirebaseTokenRefreshUseCase = get()
                firebaseTokenRefreshUseCase.executeAsync(params = FirebaseTokenRefreshUseCase.TokenRefreshParams(applicationContext, forced = true))
            } else {
                Logger.warn("Refreshing custom token through worker")
                val customTokenRepo : CustomTokenRepository = get()
                val token = customTokenRepo.getToken(applicationContext)
                token?.let {
                    EngageApp.instance.onCustomTokenRefreshed(it)
                }
            }

        } catch (e: Throwable) {
            Logger.error("Encountered an error while doing refresh task.", e)
        }

        val appContext = applicationContext
        // App standby buckets exist only from Android P (API 28), so earlier versions report
        // Unknown.
        val networkType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 10, 20, 30, 40 and 45 are UsageStatsManager's STANDBY_BUCKET_ACTIVE,
                // WORKING_SET, FREQUENT, RARE and RESTRICTED values. Any other value maps to
                // Unknown.
                when (DeviceState.getAppStandbyBucket(appContext)) {
                    10 -> AnalyticsProperties.NetworkType.Active()
                    20 -> AnalyticsProperties.NetworkType.WorkingSet()
                    30 -> AnalyticsProperties.NetworkType.Frequent()
                    40 -> AnalyticsProperties.NetworkType.Rare()
                    45 -> AnalyticsProperties.NetworkType.Restricted()
                    else -> AnalyticsProperties.NetworkType.Unknown()
                }
            } else {
                AnalyticsProperties.NetworkType.Unknown()
            }
        // When there is no config or no beaconId, each run gets a new random UUID, so those daily
        // events share no identifier.
        val appId = get<EngageInitializer>().config?.beaconId ?: UUID.randomUUID().toString()
        val dailyEvent = AnalyticsEvent(appId, null, networkType)
        val analytics: AnalyticsTracker =  get()
        analytics.track(dailyEvent)

        Logger.debug("Daily command check")
        // The command check waits until at least one phone number is registered.
        if (EngageApp.getRegisteredPhoneNumbers(applicationContext).isNotEmpty()){
            val commandCheckUseCase: CommandCheckUseCase = get()
            commandCheckUseCase.executeAsync(params = applicationContext)
        } else {
            Logger.debug("Skipping daily command check until phone is verified")
        }

        try {
            Logger.debug("Uploading cached events")
            // Any failure in the flush or the NoOpUseCase call is logged and does not change the
            // success result.
            get<AnalyticsTracker>().flush()
            get<NoOpUseCase>().executeAsync(params = applicationContext)


        } catch (e: Throwable) {
            Logger.error("Encountered an error while doing batching events task.", e)
        }

        return Result.success()
    }

}
