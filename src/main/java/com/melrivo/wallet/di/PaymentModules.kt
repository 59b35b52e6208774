package com.melrivo.wallet.di

import com.melrivo.wallet.domain.payment.PaymentEventHandler
import com.melrivo.wallet.domain.payment.PaymentToNavigationBridge
import com.melrivo.wallet.ui.inputamount.AmountParser
import com.melrivo.wallet.ui.inputamount.TopUpValuesFormatter
import org.koin.dsl.module

object PaymentModules {

/**
 * Declaration order is free, because Koin resolves the bridge only when a handler is built.
 */
private val paymentModule = module {
    // PaymentEventHandler : nouvelle instance à chaque injection (le bridge sous-jacent est singleton).
    factory {
        // clearAllCurrenciesUseCase must come from another loaded Koin module.
        PaymentEventHandler(
            paymentToNavigationBridge = get(),
            cleanAllCurrenciesCacheUseCase = get()
        )
    }

    // Bridge singleton partagé.
    single { PaymentToNavigationBridge() }

    // Formatter des montants.
    factory { TopUpValuesFormatter() }

    // Parser des montants.
    factory { AmountParser() }
}

fun getPaymentModule() = paymentModule
}
