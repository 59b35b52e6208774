package com.melrivo.express_payment.di

import com.melrivo.express_payment.MelrivoExpressPayment
import dagger.Module
import dagger.Provides

@Module
class PaymentSessionModule {

    /**
     * Returns the session held by the MelrivoExpressPayment singleton; nothing new is built.
     */
    @Provides
    fun providePaymentSession() = MelrivoExpressPayment.getInstance().paymentSession
}
