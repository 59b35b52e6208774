/*
 * Koin module that registers the location, notification-center and authentication data handlers as
 * singletons, each built from the Context resolved from the Koin graph.
 */
@file:JvmName("DataHandlerModuleKt")

package com.melrivo.notification_center.di

import android.content.Context
import com.melrivo.storage.auth.data.AuthenticationDataHandler
import com.melrivo.storage.location.data.LocationDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import org.koin.dsl.module

val dataHandlerModule = module {
    single {
        LocationDataHandler(get<Context>())
    }
    single {
        NotificationCenterDataHandler(get<Context>())
    }
    single {
        AuthenticationDataHandler(get<Context>())
    }
}
