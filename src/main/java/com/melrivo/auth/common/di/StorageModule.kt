/*
 * Registers Koin bindings for the storage data handlers and device id helpers: the handlers,
 * provider and generator are shared singletons, while the resolver is rebuilt on every lookup.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.common.util.AndroidDeviceIdProvider
import com.melrivo.auth.common.util.DeviceIdGenerator
import com.melrivo.auth.common.util.DeviceIdResolver
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import org.koin.dsl.module

private val storageModule = module {
    single { AuthenticationDataHandler(get()) }
    single { AccountDataHandler(get()) }
    single { AndroidDeviceIdProvider() }
    single { DeviceIdGenerator() }
    // Its three constructor arguments are each resolved by type from the Koin graph.
    factory { DeviceIdResolver(get(), get(), get()) }
}
fun getStorageModule() = storageModule
