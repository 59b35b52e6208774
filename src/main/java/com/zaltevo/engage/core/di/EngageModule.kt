/*
 * Runs SDK startup as a side effect of construction. It resolves objects from Koin in a fixed
 * order: configuration, the Firebase managers, the component loader, the SQLite data source, and
 * finally repository tasks and background work. When skipWorkSchedule is true, configuration is
 * not forced and no tasks or work are scheduled, but Firebase, the components and the data source
 * are still set up.
 */
package com.zaltevo.engage.core.di

import android.content.Context
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.config.EngageInitializer
import com.zaltevo.engage.core.data.source.SqliteEngageDataSource
import com.zaltevo.engage.core.domain.model.DisplayTrigger
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.FirebaseTokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.OrphanRecoveryUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.repo.TaskScheduler
import com.zaltevo.engage.core.service.analytics.DeletionReason
import com.zaltevo.engage.core.service.firebase.WorkSchedulerManager
import com.zaltevo.engage.core.service.firebase.manager.FirebaseInitManager
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.SharedPrefsStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Initialization class responsible for retrieving configuration, including verification-related parameters
 */

internal class EngageModule(skipWorkSchedule: Boolean = false) : KoinComponent {

    private val configLazy: EngageInitializer by inject()

    init {
        val context: Context = get()

        if (!skipWorkSchedule) {
            ensureConfigured()
        }

        initFirebase()

        checkCoreComponents()

        prepareDataSource(context)

        // Because of short-circuiting, isDisabledAndLogged is called only when skipWorkSchedule is
        // false. Tasks and work are then skipped if it reports the scheduler is disabled.
        if (!skipWorkSchedule && !get<WorkSchedulerManager>().isDisabledAndLogged()) {
            initRepository(context)

            scheduleWork(context)
        }
    }

    private fun ensureConfigured() {
        // The null check runs initialize only when nothing is configured yet, so this path never
        // triggers the repeated-initialization warning.
        if (configLazy.config == null) {
            configLazy.initialize(get())
        }
    }

    // Resolving the instance creates it
    private fun checkCoreComponents() { get<ComponentLoader>() }

    private fun prepareDataSource(context: Context) {
        // The shared data source is created once and holds the application context rather than the
        // one passed in.
        if (SqliteEngageDataSource.instance == null) {
            SqliteEngageDataSource.instance = SqliteEngageDataSource(context.applicationContext)
        }
    }

    private fun scheduleWork(context: Context) {
        // Cleanup uses the TTL deletion reason and runs asynchronously, like the token refresh
        // below.
        get<CleanContentUseCase>().executeAsync(null, CleanContentUseCase.CleanParams(context, null, DeletionReason.TTL))

        get<FirebaseTokenRefreshUseCase>().executeAsync(null, FirebaseTokenRefreshUseCase.TokenRefreshParams(context, null, false))

        // Orphan recovery runs synchronously, and only when the database has not been rebuilt and
        // the contact permission check returns true. If the database was rebuilt, the permission
        // check is not evaluated.
        if (get<SharedPrefsStorage>().isDbRebuilt(context).not() && get<PermissionCheckUseCase>().invoke(PermissionCheckUseCase.PermissionParams(context, DisplayTrigger.CONTACT)) as Boolean) {
            get<OrphanRecoveryUseCase>().execute(null, context.applicationContext)
        }
    }

    // Resolving the managers creates them
    private fun initFirebase() {
        get<FirebaseInitManager>()
        get<RemoteConfigManager>()
    }

    private fun initRepository(context: Context) { get<TaskScheduler>().scheduleTasks(context) }
}
