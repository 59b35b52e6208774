/*
 * Dagger factory for the LoginScreenViewModel name; each get() calls the static provider, which
 * throws NullPointerException if the name is null.
 */
package com.melrivo.express_account.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScreenViewModelName_Factory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(LoginScreenViewModelName.getViewModelName());
    }
}
