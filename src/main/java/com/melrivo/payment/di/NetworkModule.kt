package com.melrivo.payment.di

import com.melrivo.payment.network.PaymentService
import com.melrivo.payment.network.TopUpService
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.repository.TopUpRepository
import org.koin.dsl.module

/**
 * Network module for dependency injection.
 * Sets up network-related dependencies, such as repositories.
 *
 */
val networkModule = module {
    // A new repository is built per lookup, while the services it wraps stay singletons from
    // appModule.
    factory { PaymentRepository(get<PaymentService>()) }
    factory { TopUpRepository(get<TopUpService>()) }
}
