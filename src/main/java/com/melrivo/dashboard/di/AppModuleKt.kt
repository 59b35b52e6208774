/*
 * Koin module that wires storage handlers, Gson and the device-ID helpers; every entry except
 * AppDataHandler is a factory, so each injection builds a new instance.
 */
package com.melrivo.dashboard.di

import com.google.gson.Gson
import com.melrivo.auth.common.util.AndroidDeviceIdProvider
import com.melrivo.auth.common.util.DeviceIdGenerator
import com.melrivo.auth.common.util.DeviceIdResolver
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.application.data.AppDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module =
    module {
        factory { NotificationCenterDataHandler(get()) }
        factory { AuthenticationDataHandler(get()) }
        factory { AccountDataHandler(get()) }
        factory { LocationStorage(get()) }
        factory { Gson() }
        factory { DeviceIdGenerator() }
        factory { AndroidDeviceIdProvider() }
        // single keeps one shared AppDataHandler for the whole Koin container.
        single { AppDataHandler(get()) }
        // Each get() is resolved by type when the object is created; a type that no loaded module
        // declares makes resolution fail.
        factory { DeviceIdResolver(get(), get(), get()) }
    }
