package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.handlers.PaymentHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val domainModule = module {
    single { PaymentStateHolder(get()) }
    single { PaymentActions(
        paymentStateHolder = get(),
        getPaymentMethodCodeUseCase = sharedScope().get(),
    ) }
    // Each lookup builds a new handler; callers must supply the CoroutineScope as a parameter.
    factory { (scope: CoroutineScope) ->
        PaymentHandler(scope, sharedScope().get(), get(), get(), get(), get(), get(), get(), sharedScope().get())
    }
}
