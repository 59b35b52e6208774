/*
 * Dagger factory for that name string: each get() calls the static provider, which throws
 * NullPointerException if the name is null.
 */
package com.melrivo.express.ui;

public final class MelrivoExpressViewModelName_Factory implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MelrivoExpressViewModelName.getViewModelName());
    }
}
