/*
 * Dagger factory for the LanguageViewModel name; each get() calls the static provider, which
 * throws NullPointerException if the name is null.
 */
package com.melrivo.express_account.ui.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageViewModelName_Factory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(LanguageViewModelName.getViewModelName());
    }
}
