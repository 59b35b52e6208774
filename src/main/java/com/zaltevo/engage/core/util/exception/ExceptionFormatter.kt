/*
 * Turns a throwable's stack trace into a string by printing it into an in-memory writer.
 */
package com.zaltevo.engage.core.util.exception

import com.zaltevo.engage.core.util.log.Logger
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

object ExceptionFormatter {
    fun formatStackTrace(t: Throwable): String {
        var sw: StringWriter? = null
        var pw: PrintWriter? = null
        return try {
            sw = StringWriter()
            pw = PrintWriter(sw)
            t.printStackTrace(pw)
            sw.toString()
        } finally {
            // A failure while closing is only logged, so the trace built in the try block is still
            // returned.
            try {
                sw?.close()
                pw?.close()
            } catch (ex: IOException) {
                Logger.error("Error while converting exception to string")
            }
        }
    }
}
