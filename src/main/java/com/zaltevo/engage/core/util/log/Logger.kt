/*
 * Global logging facade that forwards to a single writer, the logcat writer. Verbose, info and
 * debug messages pass only when debug logging is on or forceLog is set, while warnings and errors
 * always reach the writer. The many short names are aliases that lead to the same few methods with
 * default arguments.
 */
package com.zaltevo.engage.core.util.log

import com.zaltevo.engage.core.util.DeviceState

object Logger {
    private var writer: LogWriter = LogcatWriter()
    private var debugLogging: Boolean

    /**
     * When forceLog is true, the message is written even while debug logging is off.
     */
    fun verbose(message: String?, forceLog: Boolean = false, tag: String = "engage.app") {
        if (forceLog || debugLogging) writer.verbose(message, tag)
    }

    fun info(message: String?, forceLog: Boolean = false, tag: String = "engage.app") {
        if (forceLog || debugLogging) writer.info(message, tag)
    }

    fun debug(message: String?, forceLog: Boolean = false, tag: String = "engage.app") {
        if (forceLog || debugLogging) writer.debug(message, tag)
    }

    fun warn(message: String?, tag: String = "engage.app") = writer.warn(message, tag)

    fun warning(message: String?) = warn(message)

    fun v(message: String?, forceLog: Boolean = false) = verbose(message, forceLog)

    fun d(message: String?) = debug(message)

    fun trace(message: String?) = verbose(message)

    fun log(message: String?, shouldWriteToFile: Boolean = false) = info(message)

    fun e(message: String?, e: Throwable? = null) = error(message, e)

    fun exception(e: Throwable) = error(e)

    fun logException(e: Throwable) = error(e)

    fun error(msg: String?, e: Throwable? = null, tag: String = "engage.app") = writer.error(msg, e, tag)

    fun error(e: Throwable, tag: String = "engage.app") = writer.error(e, tag)

    init {
        // The setting is read once, when the object is first used, and nothing here reads it
        // again, so a later change to it is not seen.
        debugLogging = DeviceState.isDebugLoggingEnabled()
    }
}
