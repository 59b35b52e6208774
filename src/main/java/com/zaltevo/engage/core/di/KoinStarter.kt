package com.zaltevo.engage.core.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.error.InstanceCreationException

/**
 * Starts Koin with the SDK modules. If an instance can't be created, Koin is stopped and
 * started again with a smaller set of modules.
 */
class KoinStarter internal constructor(context: Context) : KoinComponent {

    /**
     * Tries the full module set first. On InstanceCreationException, the fallback loads
     * configModule in place of challengeModule and utilModule.
     */
    private fun startKoin(context: Context) {
        try {
            org.koin.core.context.startKoin {
                androidContext(context.applicationContext)
                androidLogger()
                modules(
                    defaultModule,
                    AppModules.networkModule,
                    AppModules.challengeModule,
                    AppModules.utilModule
                )
            }
        } catch (ex: InstanceCreationException) {
            // Clears the partly started Koin first, because startKoin fails while Koin is already
            // started.
            stopKoin()
            org.koin.core.context.startKoin {
                androidContext(context.applicationContext)
                androidLogger()
                modules(defaultModule, AppModules.configModule, AppModules.networkModule)
            }
        }
    }

    /**
     * Koin starts as soon as a KoinStarter is constructed.
     */
    init {
        startKoin(context)
    }
}
