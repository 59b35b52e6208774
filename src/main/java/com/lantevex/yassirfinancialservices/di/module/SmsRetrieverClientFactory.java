/*
 * Supplies a Google Play services SmsRetrieverClient by fetching a Context and passing it to
 * SmsRetrieverModule.provideSmsRetrieverClient. get() resolves the context again on each call and
 * relies on the static provideSmsRetrieverClient for the null check.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class SmsRetrieverClientFactory implements dagger.internal.Factory<SmsRetrieverClient> {

    public final javax.inject.Provider<Context> contextProvider;

    public SmsRetrieverClientFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SmsRetrieverClient get() {
        return provideSmsRetrieverClient(contextProvider.get());
    }

    public static SmsRetrieverClientFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SmsRetrieverClientFactory(contextProvider);
    }

    public static SmsRetrieverClient provideSmsRetrieverClient(Context context) {
        // A null result from the module becomes a NullPointerException here, so injected clients
        // are never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SmsRetrieverModule.INSTANCE.provideSmsRetrieverClient(context));
    }
}
