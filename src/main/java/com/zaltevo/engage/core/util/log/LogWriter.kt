/*
 * Output sink with one method per log level, each taking a tag; the top-level helpers forward to
 * Logger without one.
 */
package com.zaltevo.engage.core.util.log

/** Where Logger writes. */
internal interface LogWriter {
    fun verbose(msg: String?, tag: String)
    fun info(msg: String?, tag: String)
    fun warn(msg: String?, tag: String)
    fun debug(msg: String?, tag: String)
    fun error(msg: String?, e: Throwable?, tag: String)
    /**
     * This overload logs a throwable with no message.
     */
    fun error(e: Throwable, tag: String)
}

fun logDebug(message: String?) = Logger.debug(message)

fun logInfo(message: String?) = Logger.info(message)

fun logError(message: String?) = Logger.error(message)
