package com.zaltevo.engage.core.util.log

import com.zaltevo.engage.core.util.DeviceState

object Logger {
    private var writer: LogWriter = LogcatWriter()
    private var debugLogging: Boolean

    /**
     * When force is true, the message is written even while debug logging is off.
     */
    fun verbose(msg: String?, force: Boolean = false, tag: String = "engage.app") {
        if (force || debugLogging) writer.verbose(msg, tag)
    }

    fun info(msg: String?, force: Boolean = false, tag: String = "engage.app") {
        if (force || debugLogging) writer.info(msg, tag)
    }

    fun debug(msg: String?, force: Boolean = false, tag: String = "engage.app") {
        if (force || debugLogging) writer.debug(msg, tag)
    }

    /**
     * Warnings and errors are always passed to the writer, whatever debugLogging is.
     */
    fun warn(msg: String?, tag: String = "engage.app") = writer.warn(msg, tag)

    fun error(msg: String?, e: Throwable? = null, tag: String = "engage.app") = writer.error(msg, e, tag)

    fun error(e: Throwable, tag: String = "engage.app") = writer.error(e, tag)

    /**
     * Read once on first use, so later changes to the device setting are not seen.
     */
    init {
        debugLogging = DeviceState.isDebugLoggingEnabled()
    }
}
