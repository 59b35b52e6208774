/*
 * Each get() call resolves the three providers in the order Context, OkHttpClient, String, then
 * calls the static provideEpaymentData. Code that already holds those three values can call that
 * method directly. Unlike the other factories in this package, it goes through
 * EpaymentModule.factory rather than an INSTANCE object.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import com.lantevex.yassirfinancialservices.domain.epayment.data.implementation.MelrivoPayProvider;

import okhttp3.OkHttpClient;

/**
 * Builds a MelrivoPayProvider from a Context, an OkHttpClient and a String via
 * EpaymentModule.factory.
 */
public final class EpaymentDataFactory
        implements dagger.internal.Factory<MelrivoPayProvider> {

    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    /**
     * This value is passed unchanged to EpaymentModule.factory.create as the third argument. This
     * class does not check it for null or emptiness.
     */
    public final javax.inject.Provider<String> stringProvider;

    public EpaymentDataFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<String> stringProvider) {
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public MelrivoPayProvider get() {
        return provideEpaymentData(contextProvider.get(), okHttpClientProvider.get(), stringProvider.get());
    }

    public static EpaymentDataFactory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<String> stringProvider) {
        return new EpaymentDataFactory(contextProvider, okHttpClientProvider, stringProvider);
    }

    public static MelrivoPayProvider provideEpaymentData(Context context, OkHttpClient client, String string) {
        // checkNotNullFromProvides throws NullPointerException if create returns null, so any
        // MelrivoPayProvider returned here is non-null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpaymentModule.factory.create(context, client, string));
    }
}
