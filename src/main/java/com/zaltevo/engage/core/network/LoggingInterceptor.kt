/*
 * Passes each call to OkHttp's HttpLoggingInterceptor, whose output goes to Logger with forceLog
 * set; setting level keeps the delegate's level in step.
 */
package com.zaltevo.engage.core.network

import com.zaltevo.engage.core.util.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs the SDK's HTTP traffic through Logger, at the chosen [level]. */
object LoggingInterceptor : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val delegate = HttpLoggingInterceptor { Logger.debug(it, forceLog = true) }

    var level: Level = Level.NONE
        set(value) {
            field = value
            // The constants here share their names with HttpLoggingInterceptor.Level's constants,
            // so valueOf maps them by name, and renaming one would make this setter throw.
            delegate.level = HttpLoggingInterceptor.Level.valueOf(value.name)
        }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}

