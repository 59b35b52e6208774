/*
 * Registers NotificationRepository as a Koin singleton whose seven constructor arguments are each
 * resolved from the container by type.
 */
package com.melrivo.notification_center.di

import com.melrivo.notification_center.repository.NotificationRepository
import org.koin.dsl.module

private val repositoryModule = module {
    single {
        NotificationRepository(
            context = get(),
            notificationService = get(),
            locationDataHandler = get(),
            authenticationDataHandler = get(),
            notificationDataHandler = get(),
            melrivoNotificationCenter = get(),
            couponDAOMapper = get()
        )
    }
}

/**
 * Returns the same module object on every call rather than building a new one.
 */
internal fun getRepositoryModule() = repositoryModule
