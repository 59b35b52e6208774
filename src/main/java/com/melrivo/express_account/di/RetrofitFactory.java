/*
 * Dagger factory that calls AccountNetworkModule.provideRetrofit on every get(), keeping nothing
 * between calls. A null result throws NullPointerException.
 */
package com.melrivo.express_account.di;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
    public final AccountNetworkModule module;

    public RetrofitFactory(AccountNetworkModule accountNetworkModule) {
        this.module = accountNetworkModule;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.module);
    }

    public static Retrofit provideRetrofit(AccountNetworkModule accountNetworkModule) {
        return Preconditions.checkNotNullFromProvides(accountNetworkModule.provideRetrofit());
    }
}
