/*
 * Log writer that sends info, warn and error output to Android logcat, filtered by a minimum
 * level. Verbose and debug calls write nothing.
 */
package com.zaltevo.engage.core.util.log

import android.util.Log

internal class LogcatWriter : LogWriter {
    /**
     * This is the minimum level to emit. It starts at VERBOSE and nothing here changes it, so
     * every info, warn and error call passes the check.
     */
    private var level = Log.VERBOSE

    override fun verbose(msg: String?, tag: String) {
        // Verbose output is not written to logcat
    }

    override fun info(msg: String?, tag: String) {
        if (level <= Log.INFO) Log.i(tag, msg ?: "no message")
    }

    override fun warn(msg: String?, tag: String) {
        if (level <= Log.WARN) Log.w(tag, msg ?: "no message")
    }

    override fun debug(msg: String?, tag: String) {
        // Debug output is not written to logcat
    }

    override fun error(msg: String?, e: Throwable?, tag: String) {
        if (level <= Log.ERROR) Log.e(tag, msg ?: "no message", e)
    }

    override fun error(e: Throwable, tag: String) {
        if (level <= Log.ERROR) Log.e(tag, "", e)
    }
}
