/*
 * Writes the reason the SDK entered restricted mode to the Android log. It runs either through the
 * use case's executor via doInBackground or directly through the companion function.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import android.util.Log
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.util.AppExecutors
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import org.koin.core.component.KoinComponent

class RestrictedModeHandler(private val analyticsManager: AnalyticsTracker) :
    BaseExecutorUseCase<RestrictedModeHandler.RestrictedModeParams, Unit>(AppExecutors.executor), KoinComponent {
    data class RestrictedModeParams(
        val context: Context,
        val exception: Exception
    )

    override fun doInBackground(params: RestrictedModeParams) {
        logRestrictedMode(params)
    }

    companion object {
        fun logRestrictedMode(params: RestrictedModeParams) {
            Log.e(
                "EngageSdk",
                "ERROR: Engage SDK placed into restricted mode. | REASON: ${params.exception.message}"
            )

            // Only the multiple-configs exception adds a second, warning-level line that lists the
            // conflicting configurations; every other exception gets the single error line.
            if (params.exception is EngageConfigMultipleConfigsFoundException) {
                Log.w(
                    "EngageSdk",
                    "Engage SDK placed into restricted mode due to Multi-Config Exception. | ${params.exception.getFormattedConfigs()}"
                )
            }
        }
    }
}
