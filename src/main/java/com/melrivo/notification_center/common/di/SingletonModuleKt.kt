package com.melrivo.notification_center.common.di

import com.melrivo.notification_center.NotificationCenter
import org.koin.dsl.module

@JvmField
val singletonModule = module {
    // Koin calls requireInstance() once and returns that result for every later injection.
    single { NotificationCenter.requireInstance() }
}

fun getSingletonModule() = singletonModule
