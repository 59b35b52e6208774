/*
 * Registers the coupon and cancellation use cases with Koin as factories, so every injection
 * builds a new use case around dependencies resolved from the container.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.CancelRepository
import com.melrivo.vtcservice.data.repository.TripRepository
import com.melrivo.vtcservice.model.TripSession
import com.melrivo.vtcservice.usecases.CancelTripUseCase
import com.melrivo.vtcservice.usecases.DeactivateCouponUseCase
import com.melrivo.vtcservice.usecases.GetActiveCouponCodeNameUseCase
import com.melrivo.vtcservice.usecases.GetCancelReasonsUseCase
import com.melrivo.vtcservice.usecases.ObserveActiveCouponUseCase
import com.melrivo.vtcservice.usecases.ObserveCouponCountUseCase
import com.melrivo.vtcservice.usecases.SubmitCancelReasonUseCase
import org.koin.dsl.module

val useCaseModule = module {
    // The four coupon use cases depend only on TripRepository, so resolution fails at injection
    // time if no module provides it.
    factory { ObserveCouponCountUseCase(get<TripRepository>()) }
    factory { DeactivateCouponUseCase(get<TripRepository>()) }
    factory { ObserveActiveCouponUseCase(get<TripRepository>()) }
    factory { GetActiveCouponCodeNameUseCase(get<TripRepository>()) }
    // The three cancellation use cases take TripSession and CancelRepository, so they share state
    // only if those are registered as single.
    factory { CancelTripUseCase(get<TripSession>(), get<CancelRepository>()) }
    factory { GetCancelReasonsUseCase(get<TripSession>(), get<CancelRepository>()) }
    factory { SubmitCancelReasonUseCase(get<TripSession>(), get<CancelRepository>()) }
}
