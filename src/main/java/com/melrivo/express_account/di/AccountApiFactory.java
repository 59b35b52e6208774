/*
 * Dagger factory for AccountApi: each get() takes a Retrofit from the injected provider. It passes
 * that Retrofit, with the stored AccountNetworkModule, to provideAccountApi.
 */
package com.melrivo.express_account.di;

import com.melrivo.express_account.data.source.remote.AccountApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AccountApiFactory implements dagger.internal.Factory<AccountApi> {
    public final AccountNetworkModule module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AccountApiFactory(AccountNetworkModule accountNetworkModule, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = accountNetworkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountApi get() {
        return provideAccountApi(this.module, this.retrofitProvider.get());
    }

    /**
     * Being static, this can be called with an already resolved Retrofit and no factory instance;
     * a null result from the module throws NullPointerException.
     */
    public static AccountApi provideAccountApi(AccountNetworkModule accountNetworkModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(accountNetworkModule.provideAccountApi(retrofit));
    }
}
