/*
 * Sends error reports to both Crashlytics and Sentry, and sets up Sentry once per instance.
 * getAndroidSentryOptions builds a DSN, a release from BuildConfigWrapper and a beforeSend filter;
 * initSentry copies just those three into SentryAndroid.init, guarded by the isSentryInitialized
 * flag. recordException and logSentry take plain messages and wrap them in throwables before
 * reporting.
 */
package com.melrivo.android.chat.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melrivo.android.chat.util.wrappedClasses.BuildConfigWrapper
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import timber.log.Timber

class CrashesManager(private var crashlytics: FirebaseCrashlytics) {
    /**
     * Set to true after the first initSentry call. setSentryInitialized can overwrite it, which
     * decides whether the next initSentry call runs.
     */
    private var isSentryInitialized = false

    internal fun setSentryInitialized(isSentryInitialized: Boolean) {
        this.isSentryInitialized = isSentryInitialized
    }

    internal fun isSentryInitialized(): Boolean = isSentryInitialized

fun recordException(errorMessage: String) {
    Timber.d("recording Exception --->> $errorMessage")
    // Crashlytics records exceptions, so the message is wrapped in a RuntimeException and sent as
    // a non-fatal report.
    crashlytics.recordException(RuntimeException(errorMessage))
    logSentry(errorMessage)
}

internal fun logSentry(message: String) {
    Sentry.captureException(Throwable(message))
}

fun enableCrashlyticsCollection() {
    crashlytics.setCrashlyticsCollectionEnabled(true)
}

    fun setSentryUserData(userId:String){
        val prefs= User()
        prefs.id = userId
        Sentry.setUser(prefs)
    }

    internal fun getAndroidSentryOptions(dsn: String = Constant.dsn, buildConfig: BuildConfigWrapper = BuildConfigWrapper()): SentryAndroidOptions {
        return SentryAndroidOptions().apply {
            setDsn(dsn)
            // set the release version
            setRelease(buildConfig.libraryVersion)

            // only events raised from this library's own code are sent, debug-level ones are dropped
            setBeforeSend { event, _ ->
                if (isInternalEvent(event)) {
                    // Returning null discards the event, so internal events at DEBUG level are
                    // dropped.
                    event.takeUnless { it.level == SentryLevel.DEBUG }
                } else {
                    null
                }

            }
        }
    }

    private fun isInternalEvent(event: SentryEvent): Boolean {

        // Only the first exception's frames are checked. A frame whose module is
        // com.melrivo.android.chat.data.Repo gives true, while an event with no exceptions or no
        // frames gives false.
        var framesXd = event.exceptions?.firstOrNull()?.stacktrace?.frames
        framesXd?.let {
         return   it.any() {
                      it.module?.contains("com.melrivo.android.chat") ?: false

                }
        }

        return false
    }

    fun initSentry(context: Context, sentryOptions: SentryAndroidOptions = getAndroidSentryOptions()) {
        if (!isSentryInitialized) {
            SentryAndroid.init(context) {
                it.setDsn(sentryOptions.dsn)
                it.setRelease(sentryOptions.release)
                it.setBeforeSend(sentryOptions.beforeSend)

            }
            isSentryInitialized = true
        }
    }

}
