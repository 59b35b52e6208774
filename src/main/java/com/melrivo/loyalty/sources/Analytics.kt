/*
 * Sends diagnostics both to Logcat and to App Center. crash reports a handled exception through
 * Crashes, while warning and info record named events through App Center Analytics. Each method
 * first writes its text to the local log through log, which picks the Log call from the Severity.
 */
package com.melrivo.loyalty.sources

import android.util.Log
import com.microsoft.appcenter.crashes.Crashes

object Analytics {
    /**
     * Writes the exception message and customMsg as two separate Error log lines, then adds tag,
     * function and customMsg to properties; a map supplied by the caller is changed in place.
     */
    fun crash(
        ex: Exception,
        tag: String,
        msg: String,
        customMsg: String = "",
        properties: MutableMap<String, String?> = hashMapOf()
    ) {
        log("$tag: $msg", ex.message ?: "", Severity.Error)
        log("$tag: $msg", customMsg, Severity.Error)
        ex.printStackTrace()
        properties["tag"] = tag
        properties["function"] = msg
        properties["customMsg"] = customMsg
        Crashes.trackError(ex, properties, null)
    }

    fun warning(
        tag: String,
        customMsg: String = "",
        additional: String = "",
        properties: MutableMap<String, String?> = hashMapOf()
    ) {
        log(tag, customMsg, Severity.Warning)
        log(tag, additional, Severity.Warning)
        properties["customMsg"] = customMsg
        properties["additional"] = additional
        // AppCenter persistence flag
        com.microsoft.appcenter.analytics.Analytics.trackEvent(tag, properties, 2)
    }

    fun info(
        tag: String,
        customMsg: String = "",
        properties: MutableMap<String, String?> = mutableMapOf()
    ) {
        log(tag, customMsg, Severity.Information)
        properties["customMsg"] = customMsg
        // AppCenter persistence flag
        com.microsoft.appcenter.analytics.Analytics.trackEvent(tag, properties, 1)
    }

    private fun log(tag: String, msg: String, sev: Severity = Severity.Information) {
        when (sev) {
            Severity.Error -> Log.e(tag, msg)
            Severity.Warning -> Log.w(tag, msg)
            Severity.Information -> Log.i(tag, msg)
        }
    }

}
