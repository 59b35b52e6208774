/*
 * Periodic background job that removes expired content, checks the overlay component when one is
 * loaded, and refreshes the push token when the permission state differs from the stored one.
 * Dependencies are fetched from Koin on each run. All steps share one try block, so a throwable
 * stops the remaining steps, and the job still reports success, so WorkManager does not retry it.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.component.IDisposable
import com.zaltevo.engage.core.domain.model.DisplayTrigger
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.BaseUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.util.SharedPrefsStorage
import com.zaltevo.engage.core.util.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CleanTask(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    override fun doWork(): Result {
        try {
            Logger.info("Cleaning expired content")
            cleanExpiredContent(applicationContext)

            Logger.debug("Removing overlay if it exists")
            // getOverlay can return null, and in that case the elvis branch logs a warning instead
            // of calling isReady.
            val overlayComponent : IDisposable? = get<ComponentLoader>().getOverlay()
            overlayComponent?.run {
                this.isReady(applicationContext)
            } ?: Logger.warn("Overlay module does not exist")

            Logger.info("Checking if permissions have changed")
            val permissionCheckUseCase: BaseUseCase<Any?, Any> = get<PermissionCheckUseCase>()
            // execute returns Any, so the cast throws ClassCastException if the result is not a
            // Boolean; the catch below absorbs it and the token check is skipped.
            val hasPermission = permissionCheckUseCase.execute(PermissionCheckUseCase.PermissionParams(applicationContext,
                DisplayTrigger.NOT_APPLICABLE)) as Boolean

            val sharedPrefsStorage: SharedPrefsStorage = get()
            val prevPermission = sharedPrefsStorage.hadPermissions(applicationContext)
            // A change in either direction triggers the refresh, whether permission was granted or
            // revoked since the stored value.
            if (prevPermission != hasPermission) {
                Logger.warn("Refreshing the token because permissions changed")
                Logger.warn("permissions now: $hasPermission - permissions before $prevPermission")
                val firebaseTokenRefreshUseCase: FirebaseTokenRefreshUseCase = get()
                firebaseTokenRefreshUseCase.executeSilently(FirebaseTokenRefreshUseCase.TokenRefreshParams(applicationContext))
            }
        } catch (e: Throwable) {
            Logger.error("Encountered an error while doing background task.", e)
        }
        // Success is returned even after a caught failure.
        return Result.success()
    }

    /**
     * Starts expired-content cleanup with executeAsync and passes null for the two remaining
     * CleanParams arguments.
     */
    fun cleanExpiredContent(appContext: Context) {
        val cleanContentUseCase: CleanContentUseCase = get()
        cleanContentUseCase.executeAsync(params = CleanContentUseCase.CleanParams(appContext, null, null))
    }

}
