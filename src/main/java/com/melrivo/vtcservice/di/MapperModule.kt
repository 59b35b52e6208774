/*
 * Declares a Koin module that registers six mapper classes, one of them from the core package, so
 * the container can supply them wherever they are injected.
 */
package com.melrivo.vtcservice.di

import com.melrivo.core.mapper.ServicesIconsMapperDAO
import com.melrivo.vtcservice.mapper.LocationMapperDAO
import com.melrivo.vtcservice.mapper.MapIconMapperDAO
import com.melrivo.vtcservice.mapper.PaymentSessionMapperDAO
import com.melrivo.vtcservice.mapper.PositionMapperDAO
import com.melrivo.vtcservice.mapper.PredictionMapperDAO
import org.koin.dsl.module

val mapperModule = module {
    // A factory definition builds a new instance on every injection rather than sharing a single
    // one.
    factory {
        PaymentSessionMapperDAO()
    }
    factory {
        ServicesIconsMapperDAO()
    }
    factory {
        MapIconMapperDAO()
    }
    factory {
        PredictionMapperDAO()
    }
    factory {
        LocationMapperDAO()
    }
    factory {
        PositionMapperDAO()
    }
}
