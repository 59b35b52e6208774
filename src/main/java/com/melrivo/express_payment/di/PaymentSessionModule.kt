package com.melrivo.express_payment.di

import com.melrivo.express_payment.ExpressPayment
import dagger.Module
import dagger.Provides

@Module
class PaymentSessionModule {

    /**
     * Returns the session held by the ExpressPayment singleton; nothing new is built.
     */
    @Provides
    fun providePaymentSession() = ExpressPayment.getInstance().paymentSession
}
