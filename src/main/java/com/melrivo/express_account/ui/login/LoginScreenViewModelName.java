/*
 * Returns the fully qualified LoginScreenViewModel class name as a fixed string.
 */
package com.melrivo.express_account.ui.login;

public final class LoginScreenViewModelName {
    public static String getViewModelName() {
        return "com.melrivo.express_account.ui.login.LoginScreenViewModel";
    }
}
