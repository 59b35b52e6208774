/*
 * Supplies one process-wide cached thread pool and a shared UTF-8 charset. Each pool thread is
 * built by newThread with an uncaught-exception handler. That handler logs the thread id and
 * message, looks up the engage config and the analytics tracker through Koin, and enqueues an
 * uncaught-exception event carrying the formatted stack trace. Those Koin lookups happen only when
 * a thread fails.
 */
package com.zaltevo.engage.core.util

import com.zaltevo.engage.core.config.EngageInitializer
import com.zaltevo.engage.core.service.analytics.AnalyticsEvent
import com.zaltevo.engage.core.service.analytics.AnalyticsEvents
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.exception.ExceptionFormatter
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutors : KoinComponent {

    /**
     * Built once, on first access of the object; the cached pool reuses idle threads and otherwise
     * creates new ones through newThread.
     */
    @JvmStatic
    val executor: ExecutorService = createExecutor()

    @JvmStatic
    val utf8Charset: Charset = charset("UTF-8")

    private fun newThread(runnable: Runnable): Thread {
        return Thread(runnable).apply {
            // Only failures that escape a task reach this handler; tasks passed to submit keep
            // their exception in the returned Future instead.
            uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t: Thread, e: Throwable ->
                handleUncaughtException(t, e)
            }
        }
    }

    private fun createExecutor(): ExecutorService {
        return Executors.newCachedThreadPool(::newThread)
    }

    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        val id: Long = thread.id
        Logger.log(
            "Uncaught exception caught in thread: $id - " +
                "${e.message ?: "no error message"}",
        )

        // Fall back to a random id when no beacon id is configured
        val beaconId = get<EngageInitializer>().config?.beaconId
            ?: UUID.randomUUID().toString()
        get<AnalyticsTracker>().enqueue(
            AnalyticsEvent(
                beaconId,
                null,
                AnalyticsEvents.Error.UncaughtException(),
                ExceptionFormatter.formatStackTrace(e),
            )
        )
    }
}
