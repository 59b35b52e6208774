/*
 * Registers the trip history mappers with Koin as factories, so each injection builds a new
 * instance whose constructor arguments Koin resolves by type through get().
 */
package com.melrivo.triphistory.di

import com.melrivo.data.mapper.CancelPaymentMapper
import com.melrivo.triphistory.mapper.DetailsMapper
import com.melrivo.triphistory.mapper.DiscountMapper
import com.melrivo.triphistory.mapper.TaxMapper
import com.melrivo.triphistory.mapper.TripHistoryServiceTypeMapper
import com.melrivo.triphistory.mapper.TripHistoryStatusMapper
import com.melrivo.triphistory.mapper.TripsMapper
import com.melrivo.triphistory.mapper.TripsPageMapper
import com.melrivo.vtcservice.core.mapper.CouponMapper
import com.melrivo.vtcservice.core.mapper.DriverArrivalMapper
import com.melrivo.vtcservice.core.mapper.EpayMapper
import com.melrivo.vtcservice.data.mapper.EstimationMapper
import com.melrivo.vtcservice.data.mapper.LocalizedStringMapper
import com.melrivo.vtcservice.data.mapper.TipMapper
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing is built when the module loads; instances are created only on
 * request.
 */
val module = module(createdAtStart = false) {
    factory { TripsPageMapper(get()) }
    // Each get() fills one constructor argument; a type with no loaded definition fails when this
    // mapper is requested, not at startup.
    factory { TripsMapper(get(), get(), get(), get()) }
    factory { DetailsMapper(get()) }
    factory { TripHistoryServiceTypeMapper(get(), get()) }
    factory { EstimationMapper(get(), get(),get(), get(), get()) }
    // Mappers with no dependencies are still factories, so every injection gets a fresh instance.
    factory { TipMapper() }
    factory { DiscountMapper() }
    factory { CouponMapper() }
    factory { TaxMapper(get()) }
    factory { EpayMapper(get()) }
    factory { TripHistoryStatusMapper() }
    factory { DriverArrivalMapper() }
    factory { LocalizedStringMapper() }
    factory { CancelPaymentMapper() }
}
