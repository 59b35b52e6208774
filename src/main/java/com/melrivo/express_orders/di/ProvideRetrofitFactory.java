/*
 * Gives Dagger the Retrofit built by NetworkModule.provideRetrofit. No instance is kept here, so
 * every get() calls the module afresh.
 */
package com.melrivo.express_orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule module;

    public ProvideRetrofitFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module);
    }

    public static Retrofit provideRetrofit(NetworkModule instance) {
        // A null from the module throws here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
    }
}
