/*
 * Supplies RatingApi by passing a Retrofit from retrofitProvider to RatingModule.provideRatingApi
 * and checking the result for null. Neither the Retrofit nor the RatingApi is stored, so every
 * get() asks the provider and the module again.
 */
package com.melrivo.express_rating.di;

import com.melrivo.express_rating.data.source.remote.RatingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideRatingApiFactory implements Factory<RatingApi> {
    public final RatingModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ProvideRatingApiFactory(RatingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RatingApi get() {
        // The Retrofit comes from the injected provider, not directly from
        // RatingModule.provideRetrofit.
        return provideRatingApi(module, retrofitProvider.get());
    }

    public static RatingApi provideRatingApi(RatingModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideRatingApi(retrofit));
    }
}
