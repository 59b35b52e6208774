/*
 * Declares the payment resources provider, feature flag source and analytics tracker bindings used
 * by the trip history feature.
 */
package com.melrivo.triphistory.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.triphistory.FeatureFlagStore
import com.melrivo.triphistory.FeatureKey
import com.melrivo.triphistory.domain.providers.PaymentResourcesProvider
import com.melrivo.triphistory.domain.providers.PaymentResourcesProviderImpl
import org.koin.dsl.module

val providersModule = module {
    // Providers
    factory<PaymentResourcesProvider> { PaymentResourcesProviderImpl() }

    // Feature flags
    single<FeatureFlagSource<FeatureKey>> { FeatureFlagStore }

    // Analytics
    factory { AnalyticsTracker(get()) }
}
