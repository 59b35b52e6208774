/*
 * Koin bindings for storage handlers and Gson, each resolving its constructor argument by type
 * from the container.
 */
package com.melrivo.dashboard.di

import com.google.gson.Gson
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.global.GlobalDataHandler
import com.melrivo.storage.location.data.LocationDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.dsl.module

val userDataModule = module {

    factory { NotificationCenterDataHandler(get()) }
    factory { AuthenticationDataHandler(get()) }
    factory { Gson() }
    factory { AccountDataHandler(get()) }
    // Declared single, so every consumer shares one GlobalDataHandler, while the factory entries
    // build a fresh object per injection.
    single { GlobalDataHandler(get()) }
    factory { LocationDataHandler(get()) }
}
