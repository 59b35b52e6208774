/*
 * Supplies the Api binding by taking a Retrofit from retrofitProvider and passing it to
 * NetworkModule.provideApi. Nothing is cached, so each get() queries both the provider and the
 * module again.
 */
package com.melrivo.express_orders.di;

import com.melrivo.express_orders.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiFactory implements Factory<Api> {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Api get() {
        return provideApi(module, retrofitProvider.get());
    }

    public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module returns null, so a null Api is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
    }
}
