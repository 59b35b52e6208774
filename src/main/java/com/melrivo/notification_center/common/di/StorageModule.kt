/*
 * Registers four storage handlers as Koin singletons, each built with one dependency that Koin
 * resolves by type when first requested.
 */
package com.melrivo.notification_center.common.di

import com.melrivo.storage.account.data.AccountDataHandler
import com.melrivo.storage.activeService.ActiveServicesDataHandler
import com.melrivo.storage.location.data.LocationStorage
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.core.module.Module
import org.koin.dsl.module

val storageModule: Module = module {
    // Single scope gives one LocationStorage per Koin application, shared by every injection.
    single<LocationStorage>{
        LocationStorage(context = get())
    }
    single<NotificationCenterDataHandler> {
        NotificationCenterDataHandler(get())
    }
    single<AccountDataHandler> {
        AccountDataHandler(get())
    }
    single<ActiveServicesDataHandler> {
        ActiveServicesDataHandler(get())
    }
}
