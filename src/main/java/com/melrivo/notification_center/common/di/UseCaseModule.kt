/*
 * Registers the notification and promotion use cases in Koin, each wrapping a repository taken
 * from the container. The use cases are factories, while the repositories behind them are
 * singletons, so any state they hold lives in the repository.
 */
package com.melrivo.notification_center.common.di

import com.melrivo.notification_center.domain.usecase.ActivateCouponUseCase
import com.melrivo.notification_center.domain.usecase.DeactivateCouponUseCase
import com.melrivo.notification_center.domain.usecase.EnableNotificationUseCase
import com.melrivo.notification_center.domain.usecase.GetCouponsUseCase
import com.melrivo.notification_center.domain.usecase.SyncUseCase
import com.melrivo.notification_center.domain.usecase.ValidateAndSaveCouponUseCase
import com.melrivo.notification_center.superapp.domain.usecase.SyncPromosUseCase
import org.koin.dsl.module

/**
 * Use case module for providing use case implementations.
 */
@JvmField
val useCaseModule =
    module {
        // factory builds a new use case on each request, but repository = get() returns the shared
        // repository singleton, so the instances differ while their data source does not.
        factory<GetCouponsUseCase> {
            GetCouponsUseCase(
                repository = get(),
            )
        }
        factory<ValidateAndSaveCouponUseCase> {
            ValidateAndSaveCouponUseCase(
                repository = get(),
            )
        }
        factory<SyncUseCase> {
            SyncUseCase(
                repository = get(),
            )
        }
        factory<ActivateCouponUseCase> {
            ActivateCouponUseCase(
                repository = get(),
            )
        }
        factory<DeactivateCouponUseCase> {
            DeactivateCouponUseCase(
                repository = get(),
            )
        }
        factory<EnableNotificationUseCase> {
            EnableNotificationUseCase(
                repository = get(),
            )
        }
        // repository = get() resolves by this constructor's parameter type, which decides which
        // registered repository gets injected.
        factory<SyncPromosUseCase> {
            SyncPromosUseCase(
                repository = get(),
            )
        }
    }

/**
 * Returns the same module object on each call.
 */
fun getUseCaseModule() = useCaseModule
