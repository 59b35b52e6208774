/*
 * Koin module that gives a new CouponDAOMapper on every injection.
 */
@file:JvmName("MappersModuleKt")

package com.melrivo.notification_center.di

import com.melrivo.notification_center.mapper.cache.CouponDAOMapper
import org.koin.dsl.module

val mappersModule = module {
    factory {
        CouponDAOMapper()
    }
}
