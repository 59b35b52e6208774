/*
 * Gives Dagger the Retrofit from RatingModule.provideRetrofit, keeping no instance of its own, so
 * each get() calls the module again.
 */
package com.melrivo.express_rating.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvideRatingRetrofitFactory implements Factory<Retrofit> {
    public final RatingModule module;

    public ProvideRatingRetrofitFactory(RatingModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module);
    }

    public static Retrofit provideRetrofit(RatingModule instance) {
        // A null Retrofit throws here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
    }
}
