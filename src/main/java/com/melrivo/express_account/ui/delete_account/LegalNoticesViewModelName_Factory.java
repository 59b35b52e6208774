/*
 * Dagger factory for the LegalNoticesViewModel name string; get() and the static provider return
 * the same value and reject null with NullPointerException.
 */
package com.melrivo.express_account.ui.delete_account;

import dagger.internal.Preconditions;

public final class LegalNoticesViewModelName_Factory implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(LegalNoticesViewModelName.getViewModelName());
    }
}
