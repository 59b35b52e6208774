/*
 * Supplies the Retrofit built by ApiModule.provideSecondaryRetrofit. The static method here is
 * named provideTippingRetrofit even though the module method is provideSecondaryRetrofit. Nothing
 * is cached, so each get() calls the module.
 */
package com.melrivo.express_payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvideTippingRetrofitFactory implements Factory<Retrofit> {
    public final ApiModule module;

    public ProvideTippingRetrofitFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideTippingRetrofit(module);
    }

    public static Retrofit provideTippingRetrofit(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryRetrofit());
    }
}
