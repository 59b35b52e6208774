/*
 * Registers the notification and promotion repositories as Koin singletons, each built from
 * dependencies resolved out of the container, so every consumer of a repository shares one
 * instance.
 */
package com.melrivo.notification_center.common.di

import com.melrivo.notification_center.domain.repository.NotificationRepository
import com.melrivo.notification_center.superapp.data.repository.PromotionsRepositoryImpl
import com.melrivo.notification_center.superapp.domain.repository.PromotionRepository
import org.koin.dsl.module

/**
 * Repository module for providing repository implementations.
 */
@JvmField
val repositoryModule =
    module {
        // Every get() here must find a binding in some loaded module, such as NotificationService
        // from the network module, or creation fails on the first request.
        single<NotificationRepository> {
            NotificationRepository(
                context = get(),
                notificationService = get(),
                locationDataHandler = get(),
                accountDataHandler = get(),
                notificationDataHandler = get(),
                melrivoNotificationCenter = get(),
                couponDAOMapper = get(),
            )
        }
        single<PromotionRepository> {
            PromotionsRepositoryImpl(
                context = get(),
                promotionsApiService = get(),
                locationDataHandler = get(),
                accountDataHandler = get(),
                promosLocalDataHandler = get(),
                activeServicesDataHandler = get(),
                melrivoNotificationCenter = get(),
            )
        }
    }

/**
 * Returns the same module object on each call.
 */
fun getRepositoryModule() = repositoryModule
