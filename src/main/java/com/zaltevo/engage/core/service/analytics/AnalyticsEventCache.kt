/*
 * Collects analytics events in two in-memory queues and moves them out, either to the local
 * database or to an upload use case; it can also send a list of events straight to the repository.
 * Each add and each direct upload first asks the remote telemetry config whether the event's
 * payload is enabled, and drops the event if it is not. Adds and database writes share one lock.
 * The flush methods copy a queue, hand the copy on, then clear the queue. If a direct send fails,
 * the same events are saved to the database instead.
 */
package com.zaltevo.engage.core.service.analytics

import android.content.Context
import com.zaltevo.engage.core.data.LocalDatabase
import com.zaltevo.engage.core.domain.repo.AnalyticsRepositoryContract
import com.zaltevo.engage.core.domain.usecase.ImmediateAnalyticsUploadUseCase
import com.zaltevo.engage.core.domain.usecase.RestrictedAnalyticsUploadUseCase
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.exception.EngageInternalException
import com.zaltevo.engage.core.util.log.logDebug
import com.zaltevo.engage.core.util.log.logError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.LinkedList

/**
 * Queues analytics events and either caches them in the database
 * or uploads them.
 */

class AnalyticsEventCache(
    private val database: LocalDatabase,
    private val analyticsRepo: AnalyticsRepositoryContract,
    private val uploadImmediateTelemetryEventsUseCase: ImmediateAnalyticsUploadUseCase,
    private val uploadRestrictedTelemetryEventsUseCase: RestrictedAnalyticsUploadUseCase
) : KoinComponent {

    /**
     * Events held until flushCachedEvents writes them to the database.
     */
    private val cachedEvents = LinkedList<AnalyticsEvent>()
    /**
     * Events held until flushImmediateEvents passes them to the immediate upload use case.
     */
    private val immediateEvents = LinkedList<AnalyticsEvent>()

    private val pendingEvents = LinkedList<AnalyticsEvent>()

    /**
     * Guards appends to both queues and each database backup, so these steps don't interleave
     * across threads.
     */
    private val lock = Any()

    /**
     * Koin lazy injection: the config is resolved on the first .value access, not at construction.
     */
    private val firebaseConfigLazy = inject<RemoteTelemetryConfig>()

    fun flushCachedEvents() {
        // The queue is copied before saving, so the clear that follows does not affect the list
        // handed to the database.
        saveEventsToDb(cachedEvents.toList())
        cachedEvents.clear()
    }

    fun flushImmediateEvents(context: Context) {
        // Sends a snapshot of the immediate queue through the use case's async path; the queue is
        // emptied right after the copy is handed over.
        uploadImmediateTelemetryEventsUseCase.executeAsync(
            null,
            ImmediateAnalyticsUploadUseCase.ImmediateEventsParams(
                context,
                immediateEvents.toList()
            )
        )
        immediateEvents.clear()
    }

    /**
     * Uploads the events that are enabled via remote config on a background thread.
     * If sending fails, the events are cached in the database.
     */

    fun uploadEventsAsync(context: Context, events: List<AnalyticsEvent>) {
        // Runs the filter, send and fallback sequence off the calling thread.
        AppExecutors.executor.execute {
            uploadEventsTask(events, this, context)
        }
    }

    fun addImmediateEvent(event: AnalyticsEvent) {
        // Disabled events never enter the queue; this check runs outside the lock.
        if (firebaseConfigLazy.value.isEventEnabled(event.payload())) {
            synchronized(lock) {
                immediateEvents.addLast(event)
            }
        } else {
            logDebug(
                "${event.payload()::class.java.simpleName} " +
                        ":Immediate Event did not save because it was disabled via remote config"
            )
        }
    }

    fun saveEventsToDb(events: List<AnalyticsEvent>) {
        logDebug("Caching events")
        synchronized(lock) {
            // Only EngageInternalException is caught and logged, and the events are not kept
            // anywhere else in that case; any other exception reaches the caller.
            try {
                database.backupAnalyticsEvents(events)
            } catch (e: EngageInternalException) {
                logError("Couldn't save the events in db. " + e.message)
            }
        }
    }

    fun addCachedEvent(event: AnalyticsEvent) {
        if (firebaseConfigLazy.value.isEventEnabled(event.payload())) {
            synchronized(lock) {
                cachedEvents.addLast(event)
            }
        } else {
            logDebug(
                "${event.payload()::class.java.simpleName} " +
                        ":Event did not save because it was disabled via remote config"
            )
        }
    }

    companion object {
        private fun uploadEventsTask(
            events: List<AnalyticsEvent>,
            analyticsQueue: AnalyticsEventCache,
            context: Context
        ) {
            // Keeps only events whose payload the remote config enables; for example, 5 events
            // with 2 disabled leaves 3 to send.
            val validEvents = events.filter {
                analyticsQueue.firebaseConfigLazy.value.isEventEnabled(
                    it.payload()
                )
            }
            try {
                // Any Throwable from the send, including errors, sends the filtered events to the
                // database instead.
                analyticsQueue.analyticsRepo.sendEvents(context, validEvents)

            } catch (e: Throwable) {

                // sending failed, keep the events in the database
                analyticsQueue.saveEventsToDb(validEvents)

            }

            // Runs after both success and failure. Since validEvents is a subset of events, this
            // is true only when something was filtered out; in the example above the logged count
            // is 2.
            if (!validEvents.containsAll(events)) {
                logDebug(
                    " " + (events - validEvents.toSet()).size.toString() +
                            " :Open Events did not save because it was disabled via remote config"
                )
            }
        }
    }
}
