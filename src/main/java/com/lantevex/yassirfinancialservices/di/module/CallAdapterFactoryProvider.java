/*
 * Supplies a Retrofit CallAdapter.Factory that NetworkModule.createCallAdapterFactory builds from
 * a ConnectivityDataSource. Each get() call fetches the data source from its provider and passes
 * it to the static provideCallAdapterFactory, which rejects a null result.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.network.retrofit.datasource.ConnectivityDataSource;

import retrofit2.CallAdapter;

public final class CallAdapterFactoryProvider implements dagger.internal.Factory<CallAdapter.Factory> {
    public final javax.inject.Provider<ConnectivityDataSource> networkDataSourceProvider;

    public CallAdapterFactoryProvider(
            javax.inject.Provider<ConnectivityDataSource> networkDataSourceProvider) {
        this.networkDataSourceProvider = networkDataSourceProvider;
    }

    @Override
    public CallAdapter.Factory get() {
        return provideCallAdapterFactory(networkDataSourceProvider.get());
    }

    public static CallAdapterFactoryProvider create(
            javax.inject.Provider<ConnectivityDataSource> networkDataSourceProvider) {
        return new CallAdapterFactoryProvider(networkDataSourceProvider);
    }

    public static CallAdapter.Factory provideCallAdapterFactory(
            ConnectivityDataSource networkDataSource) {
        // If createCallAdapterFactory returns null, this line throws NullPointerException instead
        // of returning null to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createCallAdapterFactory(networkDataSource));
    }
}
