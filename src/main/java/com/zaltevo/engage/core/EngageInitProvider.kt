package com.zaltevo.engage.core

import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import com.zaltevo.engage.core.di.KoinStarter

/**
 * EngageInitProvider automatically loads Engage into your application. It relies on androidx startup library.
 */
internal class EngageInitProvider : Initializer<Any> {
    override fun create(context: Context): Any {
        return KoinStarter(context)
    }

    /**
     * Listing WorkManagerInitializer makes androidx startup run it before create starts Koin.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(WorkManagerInitializer::class.java)
}
