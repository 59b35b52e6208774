package com.melrivo.android.chat

import android.app.Application
import android.content.Context

import com.melrivo.android.chat.di.ChatKoin

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication

import timber.log.Timber

/**
 * Starts Koin or builds a separate Koin app, depending on whether a global context already exists.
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
                // koinApplication builds a standalone app and does not replace the host app's
                // global context.
                koinApplication {
                    androidContext(context)
                    modules(koinModules)
                }
            }
    }

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(this)

    }
}
