/*
 * Registers dashboard dependencies as Koin singletons, each created once on first lookup and then
 * shared across injections.
 */
package com.melrivo.dashboard.di

import com.melrivo.account.address.MelrivoAddress
import com.melrivo.dashboard.MelrivoDashboard
import com.melrivo.dashboard.presentation.profile.ProfileListenerDelegate
import com.melrivo.notification_center.NotificationCenter
import org.koin.dsl.module

val dashboardModule = module {
  single { NotificationCenter.requireInstance() }
  single { MelrivoDashboard.getInstance() }
  single { MelrivoAddress.requireInstance() }
  // Koin fills each get() from the definitions above by the constructor parameter's type.
  single { ProfileListenerDelegate(get(), get(), get(), get()) }
}
