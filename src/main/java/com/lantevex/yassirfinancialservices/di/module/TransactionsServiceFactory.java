/*
 * Supplies a TransactionsService by passing a Retrofit instance from retrofitProvider to
 * RetrofitServiceModule.provideTransactionsService. get() resolves Retrofit again on every call
 * before calling the static provideTransactionsService.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;

import retrofit2.Retrofit;

public final class TransactionsServiceFactory
        implements dagger.internal.Factory<TransactionsService> {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public TransactionsServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TransactionsService get() {
        return provideTransactionsService(retrofitProvider.get());
    }

    public static TransactionsServiceFactory create(
            javax.inject.Provider<Retrofit> retrofitProvider) {
        return new TransactionsServiceFactory(retrofitProvider);
    }

    public static TransactionsService provideTransactionsService(Retrofit retrofit) {
        // A null from the module throws NullPointerException. This class caches nothing, so any
        // reuse of the service across get() calls depends on the module or on an outer wrapper.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideTransactionsService(retrofit));
    }
}
