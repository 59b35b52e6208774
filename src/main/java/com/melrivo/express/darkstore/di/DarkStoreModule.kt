/*
 * Provides the AppConfig object itself as the dark store configuration.
 */
package com.melrivo.express.darkstore.di

import com.melrivo.darkstore.AppConfig

class DarkStoreModule {

    fun provideDarkStore(): AppConfig {
        return AppConfig
    }

}
