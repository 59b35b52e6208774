/*
 * Koin factory that supplies the EngageConfig. It returns the initializer's current config, or
 * runs initialize with the Android context when no config is set yet.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.config.EngageInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigFactory : (Scope, ParametersHolder) -> EngageConfig {
    override fun invoke(scope: Scope, params: ParametersHolder): EngageConfig {
        val config = scope.get<EngageInitializer>().config
        return config ?: scope.get<EngageInitializer>().initialize(scope.androidContext())
    }
}
