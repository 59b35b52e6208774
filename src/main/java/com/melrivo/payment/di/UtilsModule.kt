package com.melrivo.payment.di

import com.melrivo.payment.enums.PaymentMode
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.repository.TopUpRepository
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.payment.viewmodels.PaymentViewModel
import com.melrivo.payment.viewmodels.WalletModeViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Utils module for dependency injection.
 * This module handles dependencies related to the payment component of the application.
 *
 */

val utilsModule = module {
    // A new view model is created on every lookup.
    factory { EPayModeViewModel(get<PaymentRepository>()) }
    factory { WalletModeViewModel(get<TopUpRepository>()) }
    // Named by PaymentMode so callers can pick a PaymentViewModel by mode, while the unnamed
    // entries above serve lookups by concrete type.
    factory<PaymentViewModel>(named(PaymentMode.WALLET)) { WalletModeViewModel(get<TopUpRepository>()) }
    factory<PaymentViewModel>(named(PaymentMode.EPAY)) { EPayModeViewModel(get<PaymentRepository>()) }
}
