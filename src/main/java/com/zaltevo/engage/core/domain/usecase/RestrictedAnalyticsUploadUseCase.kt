/*
 * Uploads restricted analytics events in batches of up to 100 through the repository's retrying
 * send, without checking for an API key. A batch that still fails goes back to the repository to
 * be stored, and later batches are still attempted.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.repo.AnalyticsRepositoryContract
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.Logger
import kotlin.math.min

class RestrictedAnalyticsUploadUseCase(
    private val analyticsRepo: AnalyticsRepositoryContract
) : BaseExecutorUseCase<RestrictedAnalyticsUploadUseCase.RestrictedAnalyticsParams, Unit>(AppExecutors.executor) {
    private val maxBatchSize = 100
    private val lock = Any()

    override fun doInBackground(params: RestrictedAnalyticsParams) {
        uploadRestrictedEvents(params)
    }

    fun uploadRestrictedEvents(params: RestrictedAnalyticsParams) {
        if (params.restrictedEvents.isEmpty()) {
            return
        }

        // For 150 events the chunk size is 100, giving batches of 100 and 50; the early return
        // above keeps chunked from getting 0.
        val adjustedBatchSize = min(maxBatchSize, params.restrictedEvents.size)
        val batches = params.restrictedEvents.chunked(adjustedBatchSize)
        for (batchEvents in batches) {
            try {
                analyticsRepo.sendEventsWithRetry(params.context, batchEvents)
                Logger.debug("Restricted analytics uploaded.")
            } catch (e: Throwable) {
                Logger.error("Restricted analytics couldn't be uploaded. Reason " + e.message)
                cacheEvents(batchEvents)
            }
        }
    }

    fun cacheEvents(batchEvents: List<AnalyticsEvent>) {
        Logger.debug("Caching events after failed telemetry upload")
        // Stores from this instance run one at a time. An EngageInternalException is logged, while
        // any other error escapes cacheEvents and ends the loop in uploadRestrictedEvents.
        synchronized(lock) {
            try {
                analyticsRepo.storeFailedEvents(batchEvents)
            } catch (e: EngageInternalException) {
                Logger.error("Couldn't save the events in db. " + e.message)
            }
        }
    }

    class RestrictedAnalyticsParams(val context: Context, val restrictedEvents: List<AnalyticsEvent>)
}
