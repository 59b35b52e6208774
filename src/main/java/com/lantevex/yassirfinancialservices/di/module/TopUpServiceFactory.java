/*
 * Supplies a TopUpService by passing a Retrofit instance from retrofitProvider to
 * RetrofitServiceModule.provideTopUpService. get() resolves Retrofit on every call, and the static
 * provideTopUpService checks the module's result for null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.topup.datasource.TopUpService;

import retrofit2.Retrofit;

public final class TopUpServiceFactory implements dagger.internal.Factory<TopUpService> {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public TopUpServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TopUpService get() {
        return provideTopUpService(retrofitProvider.get());
    }

    public static TopUpServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
        return new TopUpServiceFactory(retrofitProvider);
    }

    public static TopUpService provideTopUpService(Retrofit retrofit) {
        // The Retrofit setup, such as base URL and converters, comes from whatever supplies the
        // instance; this class only forwards it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideTopUpService(retrofit));
    }
}
