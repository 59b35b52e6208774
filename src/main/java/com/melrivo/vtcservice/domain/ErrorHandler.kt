/*
 * Routes application errors to two places: an optional SharedFlow that UI code reads through
 * getErrors, and a crash event posted to the app's mutableState on every report. reportError is
 * the only entry point. The private logError turns each AppError subtype into a text line and a
 * Throwable, then posts both as one MelrivoCrashEvent.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.analytics.MelrivoCrashEvent
import com.melrivo.vtcservice.MelrivoVtc
import com.melrivo.vtcservice.domain.model.ApiMessageFailure
import com.melrivo.vtcservice.domain.model.AppError
import com.melrivo.vtcservice.domain.model.ExceptionFailure
import com.melrivo.vtcservice.domain.model.NonFatalCrashlyticsError
import com.melrivo.vtcservice.domain.model.ServerError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class ErrorHandler(private val app: MelrivoVtc) {
    /**
     * There is no replay and one extra slot that drops the oldest value, so tryEmit never suspends
     * or fails. An error reported while no collector is subscribed is not kept, and a slow
     * collector only sees the newest pending one.
     */
    private val errors = MutableSharedFlow<AppError>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    internal fun getErrors(): SharedFlow<AppError> = errors.asSharedFlow()

    /**
     * localErrorNotifier only decides whether the UI flow receives the error; logging and the
     * crash event happen either way.
     */
    internal fun reportError(appError: AppError, localErrorNotifier: Boolean) {
        if (localErrorNotifier) {
            errors.tryEmit(appError)
        }
        logError(app, appError)
        Timber.d("ErrorHandler error $appError")
    }

    private fun logError(vtcService: MelrivoVtc, appError: AppError) {
        // Both when expressions here have no else branch, so the compiler makes them cover every
        // AppError subtype. A new subtype needs a branch in each.
        val event = when (appError) {
            is ExceptionFailure -> {
                "ErrorHandler exception: ${appError.exception} ${appError.exception.message}"
            }

            is ServerError -> {
                "ErrorHandler statusCode ${appError.statusCode} errorResponseBody : ${appError.errorMessage}"
            }

            is NonFatalCrashlyticsError -> {
                appError.message
            }

            is ApiMessageFailure -> {
                "ErrorHandler errorTag ${appError.errorTag} errorResponseBody : ${appError.errorResponseBody}"
            }
        }
        val exception = when (appError) {
            is ExceptionFailure -> {
                Exception(appError.exception)
            }

            is ServerError -> {
                Exception("${appError.statusCode} ${appError.errorMessage}")
            }

            is ApiMessageFailure -> {
                Exception("${appError.errorTag} ${appError.errorResponseBody}")
            }

            is NonFatalCrashlyticsError -> {
                appError.exception
            }
        }
        vtcService.mutableState.postValue(
            MelrivoCrashEvent(
                event,
                exception
            )
        )
    }
}
