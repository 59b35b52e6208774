/*
 * Turns the shared Retrofit instance from MelrivoModule into typed API service proxies and
 * registers each as a Koin singleton. The provide functions do the creating, the private module
 * wraps them in single definitions, and getApiModule hands that module to whatever loads Koin.
 */
package com.melrivo.wallet.di

import com.melrivo.wallet.MelrivoModule
import com.melrivo.wallet.data.server.services.AccountApiServices
import com.melrivo.wallet.data.server.services.ActivitiesApiServices
import com.melrivo.wallet.data.server.services.BalancesApiServices
import com.melrivo.wallet.data.server.services.OffersApiServices
import com.melrivo.wallet.data.server.services.OtpApiServices
import com.melrivo.wallet.data.server.services.SettingsApiService
import com.melrivo.wallet.data.server.services.TopUpApiServices
import org.koin.dsl.module

object ApiServicesModule {

/**
 * Each provide call runs retrofit.create again, so calling one directly rather than through Koin
 * yields a new proxy with the same Retrofit setup.
 */
fun provideAccountApiServices(): AccountApiServices =
    MelrivoModule.getInstance().retrofit.create(AccountApiServices::class.java)

fun provideActivitiesApiServices(): ActivitiesApiServices =
    MelrivoModule.getInstance().retrofit.create(ActivitiesApiServices::class.java)

fun provideBalancesApiServices(): BalancesApiServices =
    MelrivoModule.getInstance().retrofit.create(BalancesApiServices::class.java)

fun provideOtpApiServices(): OtpApiServices =
    MelrivoModule.getInstance().retrofit.create(OtpApiServices::class.java)

fun provideOffersApiServices(): OffersApiServices =
    MelrivoModule.getInstance().retrofit.create(OffersApiServices::class.java)

fun provideSettingsApiService(): SettingsApiService =
    MelrivoModule.getInstance().retrofit.create(SettingsApiService::class.java)

fun provideTopUpApiServices(): TopUpApiServices =
    MelrivoModule.getInstance().retrofit.create(TopUpApiServices::class.java)

/**
 * Koin runs each single lambda on first lookup, not when the module is built, so
 * MelrivoModule's instance must be ready before any of these services is injected. Later lookups
 * reuse that one proxy.
 */
private val apiModule = module {
    // Koin keys each single by its inferred return type, so these seven bindings stay apart only
    // because every interface differs; their order here does not matter.
    single { provideOffersApiServices() }
    single { provideActivitiesApiServices() }
    single { provideBalancesApiServices() }
    single { provideSettingsApiService() }
    single { provideTopUpApiServices() }
    single { provideAccountApiServices() }
    single { provideOtpApiServices() }
}

/**
 * Returns the same module object on every call.
 */
fun getApiModule() = apiModule
}
