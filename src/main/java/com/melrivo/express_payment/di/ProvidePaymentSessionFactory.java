/*
 * Gives Dagger the PaymentSession produced by PaymentSessionModule.providePaymentSession. This
 * class stores nothing, so whether callers share one session depends on the module or on scoping
 * outside this factory.
 */
package com.melrivo.express_payment.di;

import com.melrivo.payment.models.PaymentSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePaymentSessionFactory implements Factory<PaymentSession> {
    public final PaymentSessionModule module;

    public ProvidePaymentSessionFactory(PaymentSessionModule module) {
        this.module = module;
    }

    @Override
    public PaymentSession get() {
        return providePaymentSession(module);
    }

    public static PaymentSession providePaymentSession(PaymentSessionModule instance) {
        // A null session throws here.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentSession());
    }
}
