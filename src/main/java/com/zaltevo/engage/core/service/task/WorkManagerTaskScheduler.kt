/*
 * Enqueues the periodic refresh job ("refresh_task", DailyWorker), the periodic clean job
 * ("clean_task", CleanTask) and the one-off RetryTask. Enable flags, intervals and time units come
 * from the worker configs. Unique names with KEEP keep one schedule per name across repeated
 * calls, such as one per boot. REPLACE is used only when the config reports a change, and the new
 * config is then saved.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zaltevo.engage.core.config.ConfigProvider
import com.zaltevo.engage.core.repo.TaskScheduler
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools
import java.util.concurrent.TimeUnit

class WorkManagerTaskScheduler(val config: ConfigProvider) : TaskScheduler, KoinComponent {

    /**
     * The service is resolved from Koin on first access.
     */
    val firebaseServiceLazy: Lazy<WorkSchedulerManager> = lazy(KoinPlatformTools.defaultLazyMode()) { get() }
    val firebaseService: WorkSchedulerManager get() = firebaseServiceLazy.value

    /**
     * Obtained once at construction, which forces firebaseService to be resolved at that moment.
     */
    val firebaseHelper: WorkSchedulerManager.WorkerConfigs = firebaseService.getWorkerConfigs()

    override fun scheduleTasks(context: Context) {
        // If the service reports itself disabled, nothing is scheduled.
        if (firebaseService.isDisabledAndLogged())
            return

        try {
            // getInstance throws IllegalStateException when WorkManager is not yet initialised.
            // The null check raises the same exception, so both cases fall into the initialize
            // call below with INFO-level logging.
            WorkManager.getInstance(context) ?: throw IllegalStateException("WM instance null, initialize")
        }
        catch (e: IllegalStateException) {
            // start work manager by our configuration
            WorkManager.initialize(
                context,
                androidx.work.Configuration.Builder()
                    .setMinimumLoggingLevel(android.util.Log.INFO)
                    .build()
            )
        }

        // With flex, each run falls in the last flex window of its period. For example, a 24-hour
        // interval with a 2-hour flex runs between hour 22 and hour 24, and the first run waits at
        // least 15 minutes.
        if (firebaseHelper.isWorkerEnabled("refresh_task")) {
            val wm = WorkManager.getInstance(context)
            // set WorkRequest for DailyWorker
            val workRequestDaily = PeriodicWorkRequestBuilder<DailyWorker>(
                repeatInterval = firebaseHelper.dailyWorkerInterval.value.toLong(),
                repeatIntervalTimeUnit = firebaseHelper.dailyWorkerTimeUnit.value,
                flexTimeInterval = firebaseHelper.dailyWorkerFlexInterval.value.toLong(),
                flexTimeIntervalUnit = firebaseHelper.dailyWorkerFlexTimeUnit.value
            ).setInitialDelay(15, TimeUnit.MINUTES).build()

            // run worker if config was change or keep if it same
            if (firebaseHelper.dailyWorkerConfigChanged.value) {
                Logger.info("Daily worker config was changed")
                // REPLACE cancels the existing schedule and starts the new timing. Saving the
                // config afterwards lets later calls see no change and use KEEP.
                wm.enqueueUniquePeriodicWork("refresh_task", ExistingPeriodicWorkPolicy.REPLACE, workRequestDaily)
                with(firebaseService) {
                    val prefs : SharedPrefsStorage = get()
                    val appContext : Context = get()
                    prefs.saveDailyWorkerConfig(appContext, firebaseHelper.dailyWorkerConfig)
                }
            }
            else {
                // KEEP leaves an existing schedule with this name untouched and drops the new
                // request.
                wm.enqueueUniquePeriodicWork("refresh_task", ExistingPeriodicWorkPolicy.KEEP, workRequestDaily)
            }
        }

        if (firebaseHelper.isWorkerEnabled("clean_task")) {
            val wm = WorkManager.getInstance(context)
            // set WorkRequest for CleanTask
            val workRequestClean = PeriodicWorkRequestBuilder<CleanTask>(
                repeatInterval = firebaseHelper.cleanWorkerInterval.value.toLong(),
                repeatIntervalTimeUnit = firebaseHelper.cleanWorkerTimeUnit.value
            ).build()

            // The same pattern as the daily job: replace and save the config on change, otherwise
            // keep.
            if (firebaseHelper.cleanWorkerConfigChanged.value) {
                Logger.info("Clean worker config was changed")
                wm.enqueueUniquePeriodicWork("clean_task",ExistingPeriodicWorkPolicy.REPLACE,workRequestClean)

                with(firebaseService) {
                    val prefs : SharedPrefsStorage = get()
                    val appContext : Context = get()
                    prefs.saveCleanWorkerConfig(appContext, firebaseHelper.cleanWorkerConfig.value)
                }
            }
            else {
                wm.enqueueUniquePeriodicWork("clean_task",ExistingPeriodicWorkPolicy.KEEP,workRequestClean)
            }
        }
    }

    /**
     * Each enabled call enqueues a separate, non-unique RetryTask, so repeated calls can queue
     * several retries. Each one runs only while a network connection is available.
     */
    override fun scheduleRetry(context: Context) {
        if (!firebaseHelper.isWorkerEnabled("retry_task")) return
        Logger.warn("Scheduling task - retry_task when network is available")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val retryRequest = OneTimeWorkRequestBuilder<RetryTask>()
            .setConstraints(constraints)
            .build()

        val wm = WorkManager.getInstance(context)
        wm.enqueue(retryRequest)
    }
}
