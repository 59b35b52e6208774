/*
 * Supplies the Retrofit from ApiModule.provideRetrofit, not the one from provideSecondaryRetrofit
 * that ProvideTippingRetrofitFactory uses. Each get() calls the module again.
 */
package com.melrivo.express_payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvidePaymentRetrofitFactory implements Factory<Retrofit> {
    public final ApiModule module;

    public ProvidePaymentRetrofitFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module);
    }

    public static Retrofit provideRetrofit(ApiModule instance) {
        // A null Retrofit throws instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
    }
}
