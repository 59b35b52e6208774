package com.melrivo.payment.di

import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.repository.TopUpRepository
import com.melrivo.payment.viewmodels.PaymentViewModel
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualified entries let callers pick the PaymentViewModel implementation by PaymentMode, and the
 * plain entries serve lookups by concrete type. factory builds a new instance on every lookup.
 */
val viewModelModule = module {
    factory { EPayModeViewModel(paymentRepository = get<PaymentRepository>()) }
    factory { WalletModeViewModel(topUpRepository = get<TopUpRepository>()) }
    factory<PaymentViewModel>(named(PaymentMode.WALLET)) {
        WalletModeViewModel(
            topUpRepository = get<TopUpRepository>()
        )
    }
    factory<PaymentViewModel>(named(PaymentMode.EPAY)) { EPayModeViewModel(paymentRepository = get<PaymentRepository>()) }
}
