/*
 * Registers Koin bindings that give storage handlers the Android Context, and exposes that
 * Context's ContentResolver and Resources for injection.
 */
package com.melrivo.vtcservice.di

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.dsl.module

val storageModule = module {
    // Each single is built on first lookup and reused afterwards.
    single { NotificationCenterDataHandler(get(Context::class)) }
    single { AccountDataHandler(get(Context::class)) }
    single { LocationStorage(get(Context::class)) }
    // As a factory, this re-reads the Context on every lookup instead of caching the resolver.
    factory<ContentResolver> { get<Context>(Context::class).contentResolver }
    factory<Resources> { get<Context>(Context::class).resources }
    single { AuthenticationDataHandler(get(Context::class)) }
}
