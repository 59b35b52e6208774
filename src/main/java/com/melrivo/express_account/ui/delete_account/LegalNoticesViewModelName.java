/*
 * Returns the fully qualified LegalNoticesViewModel class name, which sits under the
 * delete_account package.
 */
package com.melrivo.express_account.ui.delete_account;

public final class LegalNoticesViewModelName {
    public static String getViewModelName() {
        return "com.melrivo.express_account.ui.delete_account.LegalNoticesViewModel";
    }
}
