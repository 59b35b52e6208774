/*
 * Keeps one shared MelrivoExpressPayment that other code fetches through getInstance. It carries
 * the payment session and two Retrofit clients taken from the Builder. Constructing it registers
 * it as that shared instance, so getInstance works only after build() has run at least once.
 */
package com.melrivo.express_payment

import android.content.Context
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.PaymentSession
import retrofit2.Retrofit

class MelrivoExpressPayment private constructor(builder: Builder) {

    companion object {
        private var instance: MelrivoExpressPayment? = null

        /**
         * Throws a RuntimeException instead of returning null when nothing has been built yet.
         */
        fun getInstance(): MelrivoExpressPayment {
            return instance ?: throw RuntimeException("MelrivoExpressPayment isn't initialized yet.")
        }
    }

    private val context = builder.context
    internal val paymentSession = builder.paymentSession
    internal val retrofit = builder.retrofit
    internal val retrofitTipping = builder.retrofitTipping

    init {
        // Each build() overwrites the stored instance, so the most recently built object wins.
        instance = this
    }

    class Builder(
        internal val context: Context,
        private val payment: MelrivoPay,
        internal val paymentSession: PaymentSession,
        internal val retrofit: Retrofit,
        internal val retrofitTipping: Retrofit
    ) {

        fun build(): MelrivoExpressPayment {
            return MelrivoExpressPayment(this)
        }

    }
}
