/*
 * Supplies ApiTipping by handing a Retrofit from retrofitProvider to ApiModule.provideApiTipping.
 * The same ApiModule builds a second Retrofit through provideSecondaryRetrofit (see
 * ProvideTippingRetrofitFactory). Which Retrofit arrives here is decided by the provider passed to
 * the constructor.
 */
package com.melrivo.express_payment.di;

import com.melrivo.express_payment.data.remote.ApiTipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideTippingApiFactory implements Factory<ApiTipping> {
    public final ApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ProvideTippingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiTipping get() {
        // The provider is asked on every call, never cached in this class.
        return provideTippingApi(module, retrofitProvider.get());
    }

    public static ApiTipping provideTippingApi(ApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiTipping(retrofit));
    }
}
