package com.melrivo.android.chat

import android.app.Application
import android.content.Context

import com.melrivo.android.chat.di.ChatKoin

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

import timber.log.Timber

/**
 * Starts Koin, or loads the modules into the global context when one already exists.
 */
class TEAppUnk : Application() {

    /**
     * Load Koin modules
     */
    private fun loadKoinModules(context: Context) {
        // Only the crashlytics module is registered here, in either branch.
        val koinModules = listOf(ChatKoin.crashlyticsManager)
        val isKoinInitiatedByHostApp = GlobalContext.getOrNull() != null

        // startKoin fails if a global context is already running, so it only runs on this branch.
        if (!isKoinInitiatedByHostApp)
            Timber.d("No preloaded Koin context in the app module -> starting-Koin...").also {

                startKoin {
                    androidContext(context)
                    modules(koinModules)
                }

            }
        else
            Timber.d("Koin has been initialized by Host App -> loading dependencies....").also {
                // The modules go into the host app's running global context.
                GlobalContext.loadKoinModules(koinModules)
            }
    }

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(this)

    }
}
