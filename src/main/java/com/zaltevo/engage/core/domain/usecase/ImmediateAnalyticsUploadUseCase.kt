/*
 * Sends analytics events straight to the backend in batches of up to 100 once an API key is
 * stored. A batch that fails is backed up to the local database instead, and the remaining batches
 * are still tried.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.repo.AnalyticsRepositoryContract
import com.zaltevo.engage.core.repo.PreferencesRepo
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger
import kotlin.math.min

class ImmediateAnalyticsUploadUseCase(
    private val analyticsRepo: AnalyticsRepositoryContract,
    private val prefs: PreferencesRepo,
    private val database: LocalDatabase
) : BaseExecutorUseCase<ImmediateAnalyticsUploadUseCase.ImmediateEventsParams, Unit>(AppExecutors.executor) {
    private val maxBatchSize = 100
    private val lock = Any()

    override fun doInBackground(params: ImmediateEventsParams) {
        uploadImmediately(params)
    }

    fun uploadImmediately(params: ImmediateEventsParams) {
        // An empty stored API key stops the upload, and the events are neither sent nor cached.
        if (prefs.getApiKey(params.context).isEmpty()) {
            Logger.info("Can't upload immediate events until phone number registered")
            return
        }

        if (params.immediateEvents.isEmpty()) {
            return
        }

        // Capping at the list size keeps the chunk size positive and no larger than 100: 250
        // events give batches of 100, 100 and 50, and 30 events give one batch of 30. The empty
        // check above is needed because chunked rejects a size of 0.
        val adjustedBatchSize = min(maxBatchSize, params.immediateEvents.size)
        val batches = params.immediateEvents.chunked(adjustedBatchSize)
        for (batchEvents in batches) {
            try {
                analyticsRepo.sendEvents(params.context, batchEvents)
                Logger.debug("Analytics uploaded immediately.")
            } catch (e: Throwable) {
                Logger.error("Analytics couldn't be uploaded immediately. Reason: " + e.message)
                cacheEvents(batchEvents)
            }
        }
    }

    fun cacheEvents(batchEvents: List<AnalyticsEvent>) {
        Logger.debug("Caching events after failed telemetry upload")
        // The lock belongs to this instance, so its backups run one at a time. Only
        // EngageInternalException is swallowed; other errors propagate out of the upload loop.
        synchronized(lock) {
            try {
                database.backupAnalyticsEvents(batchEvents)
            } catch (e: EngageInternalException) {
                Logger.error("Couldn't save the events in db. " + e.message)
            }
        }
    }

    class ImmediateEventsParams(val context: Context, val immediateEvents: List<AnalyticsEvent>)
}
