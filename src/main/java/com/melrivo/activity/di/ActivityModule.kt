package com.melrivo.activity.di

import com.melrivo.activity.MelrivoActivity
import org.koin.dsl.module

/**
 * Dependency injection module for activity-related components.
 *
 * This module provides a singleton instance of [com.melrivo.activity.MelrivoActivity].
 *
 * The module is constructed using Koin's DSL and exposed as a Koin [org.koin.core.module.Module].
 */
object ActivityModule
{
    private val module = module {
        // Koin caches the first getInstance() result; later lookups reuse it without calling
        // getInstance() again.
        single { MelrivoActivity.getInstance() }
    }
    
    /**
     * Returns the configured Koin [org.koin.core.module.Module] for activity-related dependencies.
     *
     * @return The Koin module providing the [com.melrivo.activity.MelrivoActivity] singleton.
     */
    fun getModule() = module
}
