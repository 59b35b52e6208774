/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * AndroidModule.createSecurePreferences. get() resolves the context on every call. The static
 * provideSharedPreferences throws NullPointerException if the module returns null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {

    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(contextProvider.get());
    }

    public static SharedPreferencesFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        // The file, mode and storage format are chosen inside createSecurePreferences; this class
        // only passes the context along.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.createSecurePreferences(context));
    }
}
