package com.melrivo.notification_center.common.di

import com.melrivo.notification_center.domain.mapper.CouponMapper
import org.koin.core.module.Module
import org.koin.dsl.module

val mapperModule: Module = module {
    // A factory, not a single: every injection gets a new CouponMapper.
    factory<CouponMapper> {
        CouponMapper()
    }
}
