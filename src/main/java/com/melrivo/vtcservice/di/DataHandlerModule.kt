/*
 * Declares four storage data handlers as Koin singletons, each built from one dependency that Koin
 * resolves by the constructor parameter's type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.global.GlobalDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.dsl.module

val dataHandlerModule = module {
    // get() fails when the handler is first created if no definition of that type is registered in
    // the loaded modules.
    single { AuthenticationDataHandler(get()) }
    single { NotificationCenterDataHandler(get()) }
    single { AccountDataHandler(get()) }
    single { GlobalDataHandler(get()) }
}
