/*
 * Koin module that exposes the notification center instance as a container-wide singleton.
 */
package com.melrivo.dashboard.di

import com.melrivo.notification_center.MelrivoNotificationCenter
import org.koin.dsl.module

val melrivoModule = module {
    single { MelrivoNotificationCenter.getInstance() }

}
