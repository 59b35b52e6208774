/*
 * Registers six use-case factories in a Koin module, each built with one dependency that get()
 * looks up in the container; factory gives every injection a new instance.
 */
package com.melrivo.notification_center.di

import com.melrivo.notification_center.usecase.ActivateCouponUseCase
import com.melrivo.notification_center.usecase.DeactivateCouponUseCase
import com.melrivo.notification_center.usecase.EnableNotificationUseCase
import com.melrivo.notification_center.usecase.GetCouponsUseCase
import com.melrivo.notification_center.usecase.SyncUseCase
import com.melrivo.notification_center.usecase.ValidateAndSaveCouponUseCase

import org.koin.dsl.module

// Each use case is built on the NotificationRepository resolved from the container.
val useCaseModule = module {
    // get() resolves by the constructor parameter's type, so a missing definition fails only when
    // this use case is first requested.
    factory { GetCouponsUseCase(get()) }
    factory { ValidateAndSaveCouponUseCase(get()) }
    factory { SyncUseCase(get()) }
    factory { ActivateCouponUseCase(get()) }
    factory { DeactivateCouponUseCase(get()) }
    factory { EnableNotificationUseCase(get()) }
}
