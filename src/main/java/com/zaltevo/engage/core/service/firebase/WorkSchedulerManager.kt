/*
 * Decides from remote config whether the SDK is remotely disabled and whether each background
 * worker may run, and cancels WorkManager work by tag. The disable flag is computed once, lazily;
 * when it is true, construction cancels the refresh, clean and retry tasks. The inner
 * WorkerConfigs reads the per-worker enable flags and parses interval and time-unit settings from
 * config strings. It falls back to fixed defaults when remote config is off or parsing fails, and
 * compares those strings with copies kept in shared preferences. isWorkerEnabled cancels a known
 * worker's tasks whenever its flag is off.
 */
package com.zaltevo.engage.core.service.firebase

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zaltevo.engage.core.FlagOverrides
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.logDebug
import com.zaltevo.engage.core.util.log.logInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class WorkSchedulerManager(
    private val remoteConfigManager: RemoteConfigManager,
) : KoinComponent {
    /**
     * Inner class instance, so its lazy values read this manager's remoteConfigManager.
     */
    private val workerConfigs = WorkerConfigs()
    /**
     * True only when remote config is enabled and FlagOverrides.resolveFlag yields true for the
     * key, given the remote boolean. As a lazy it is evaluated once, so later config fetches do
     * not change it for this instance.
     */
    private val remoteDisableFlag = lazy {
        remoteConfigManager.isEnabled() && FlagOverrides.resolveFlag(
            get(),
            "system_Remote_Disable",
            remoteConfigManager.firebaseRemoteConfig.getBoolean("system_Remote_Disable")
        )
    }
    init {
        if (isRemoteDisabled())
            scheduleWorkers()
    }

    fun getWorkerConfigs() = workerConfigs

    /**
     * Cancels all work under the three worker tags; it enqueues nothing.
     */
    fun scheduleWorkers() {
        removeTasks("refresh_task", get())
        removeTasks("clean_task", get())
        removeTasks("retry_task", get())
    }

    // Initializes WorkManager if needed, then cancels all work with the given tag.
    private fun removeTasks(tag: String, context: Context) {
        // WorkManager.getInstance throws IllegalStateException when WorkManager has not been
        // initialized; the catch initializes it with INFO-level logging so the cancel below has an
        // instance.
        try {
            if (WorkManager.getInstance(context) == null) {
                throw IllegalStateException("WM instance null, initialize")
            }
        } catch (e: IllegalStateException) {
            WorkManager.initialize(
                context,
                Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
            )
        }
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }

    inner class WorkerConfigs {
        /**
         * Each enable flag is read from remote config once, on first access.
         */
        val cleanWorkerEnabled = lazy {
            remoteConfigManager.isFlagEnabled(
                "system_Work_Manager_Clean_Worker_Enabled"
            )
        }
        val dailyWorkerEnabled = lazy {
            remoteConfigManager.isFlagEnabled(
                "system_Work_Manager_Daily_Worker_Enabled"
            )
        }
        val retryWorkerEnabled = lazy {
            remoteConfigManager.isFlagEnabled(
                "system_Work_Manager_Retry_Worker_Enabled"
            )
        }
        /**
         * Held as a Lazy, so callers read .value; dailyWorkerConfig below uses delegation and is
         * read as a plain String.
         */
        val cleanWorkerConfig = lazy {
            remoteConfigManager.getConfigString("system_Work_Manager_Clean_Worker_Configuration")
        }

        val dailyWorkerConfig by lazy {
            remoteConfigManager.getConfigString("system_Work_Manager_Daily_Worker_Configuration")
        }

        val cleanWorkerInterval = lazy {
            if (!remoteConfigManager.isEnabled()) {
                15L
            } else {
                try {
                    // Element 0 of the split config string is parsed as the interval. Any parsing
                    // or indexing exception falls back to 15, as does disabled remote config.
                    cleanWorkerConfig.value.split(*charArrayOf()).toTypedArray()[0].toLong()
                } catch (e: Exception) {
                    15L
                }
            }
        }

        val cleanWorkerTimeUnit = lazy {
            if (!remoteConfigManager.isEnabled()) {
                TimeUnit.MINUTES
            } else {
                try {
                    // Element 1 is an index into TimeUnit.values() in declaration order; for
                    // example, 4 selects MINUTES and 6 selects DAYS. A missing element, a
                    // non-number or an index above 6 throws and yields MINUTES.
                    val units = cleanWorkerConfig.value.split(*charArrayOf()).toTypedArray()
                    TimeUnit.values()[units[1].toInt()]
                } catch (e: Exception) {
                    TimeUnit.MINUTES
                }
            }
        }

        val dailyWorkerInterval = lazy {
            if (!remoteConfigManager.isEnabled()) {
                1L
            } else {
                try {
                    // Same layout as the clean config: element 0 is the interval, defaulting to 1.
                    dailyWorkerConfig.split(*charArrayOf()).toTypedArray()[0].toLong()
                } catch (e: Exception) {
                    1L
                }
            }
        }

        val dailyWorkerTimeUnit = lazy {
            if (!remoteConfigManager.isEnabled()) {
                TimeUnit.DAYS
            } else {
                try {
                    val units = dailyWorkerConfig.split(*charArrayOf()).toTypedArray()
                    TimeUnit.values()[units[1].toInt()]
                } catch (e: Exception) {
                    TimeUnit.DAYS
                }
            }
        }

        val dailyWorkerFlexInterval = lazy {
            if (!remoteConfigManager.isEnabled()) {
                12L
            } else {
                try {
                    // Elements 2 and 3 hold the flex interval and its unit index, defaulting to 12
                    // and HOURS.
                    dailyWorkerConfig.split(*charArrayOf()).toTypedArray()[2].toLong()
                } catch (e: Exception) {
                    12L
                }
            }
        }

        val dailyWorkerFlexTimeUnit = lazy {
            if (!remoteConfigManager.isEnabled()) {
                TimeUnit.HOURS
            } else {
                try {
                    val units = dailyWorkerConfig.split(*charArrayOf()).toTypedArray()
                    // The unit index works by ordinal; for example, 5 selects HOURS.
                    TimeUnit.values()[units[3].toInt()]
                } catch (e: Exception) {
                    TimeUnit.HOURS
                }
            }
        }

        val cleanWorkerConfigChanged = lazy {
            get<SharedPrefsStorage>()
            // Reads the last saved clean configuration from the CYD_APPLICATION_CONFIGURATION
            // preferences. A missing entry gives null, which differs from any non-null config
            // string, so a never-saved config reads as changed.
            val currentCleanConfig = get<Context>().getApplicationContext()
                .getSharedPreferences(
                    "CYD_APPLICATION_CONFIGURATION",
                    Context.MODE_PRIVATE
                ).getString("clean_worker_config", null)
            // Computed once per instance; a later save to the preferences won't flip this value.
            currentCleanConfig != cleanWorkerConfig.value
        }

        val dailyWorkerConfigChanged = lazy {
            get<SharedPrefsStorage>()
            val currentDailyConfig = get<Context>().getApplicationContext()
                .getSharedPreferences(
                    "CYD_APPLICATION_CONFIGURATION",
                    Context.MODE_PRIVATE
                ).getString(
                    "daily_worker_config", null
                )
            // Same comparison for the daily configuration string, which is read directly because
            // it is delegated.
            currentDailyConfig != dailyWorkerConfig
        }

        /**
         * For a known tag whose flag is off, the tag's work is cancelled before false is returned.
         * Tags other than the three known ones return true without reading any flag.
         */
        fun isWorkerEnabled(workerTag: String): Boolean {
            when (workerTag) {
                "refresh_task" ->
                    if (!dailyWorkerEnabled.value) {
                        logDebug("Daily worker disabled via remote config")
                        removeTasks("refresh_task", get())
                    }
                "clean_task" ->
                    if (!cleanWorkerEnabled.value) {
                        logDebug("Clean worker disabled via remote config")
                        removeTasks("clean_task", get())
                    }
                "retry_task" ->
                    if (!retryWorkerEnabled.value) {
                        logDebug("Retry worker disabled via remote config")
                        removeTasks("retry_task", get())
                    }
                else ->
                    return true
            }
            // Returns the same lazy flag checked above; for example, true for refresh_task when
            // the daily worker flag is on.
            return when (workerTag) {
                "refresh_task" -> dailyWorkerEnabled.value
                "clean_task" -> cleanWorkerEnabled.value
                "retry_task" -> retryWorkerEnabled.value
                else -> true
            }
        }
    }

    fun isDisabledAndLogged(): Boolean {
        // The flag is lazy, so both calls return the same value, and the log line appears on every
        // call while the SDK is disabled.
        if (isRemoteDisabled()) {
            logInfo("Engage SDK Has Been Remotely Disabled")
        }
        return isRemoteDisabled()
    }

    private fun isRemoteDisabled() = remoteDisableFlag.value

}
