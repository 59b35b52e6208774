/*
 * Supplies a String binding whose value comes from ConfigModule.provideBaseUrl. The factory method
 * is named provideString, while the module method it calls is named provideBaseUrl.
 */
package com.melrivo.express_orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {
    public final ConfigModule module;

    public ProvideStringFactory(ConfigModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideString(module);
    }

    public static String provideString(ConfigModule instance) {
        // A null base URL throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
    }
}
