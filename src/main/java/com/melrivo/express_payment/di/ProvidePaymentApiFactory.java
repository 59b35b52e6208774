/*
 * Builds the payment Api binding. get() pulls a Retrofit from retrofitProvider, passes it to
 * ApiModule.provideApi and checks the result for null. ApiModule builds two Retrofits
 * (provideRetrofit and provideSecondaryRetrofit), so which one reaches here depends only on the
 * provider given to the constructor.
 */
package com.melrivo.express_payment.di;

import com.melrivo.express_payment.data.remote.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvidePaymentApiFactory implements Factory<Api> {
    public final ApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ProvidePaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Api get() {
        return provideApi(module, retrofitProvider.get());
    }

    public static Api provideApi(ApiModule instance, Retrofit retrofit) {
        // A null Api from the module throws here.
        return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
    }
}
