package com.melrivo.express_account.ui.login;

import dagger.internal.e;
import dagger.internal.i;

public final class LoginScreenViewModelName_Factory implements e<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    /**
     * Static so the name can be obtained without a factory instance; get() delegates here.
     */
    public static String provideViewModelName() {
        return i.e(LoginScreenViewModelName.getViewModelName());
    }
}
