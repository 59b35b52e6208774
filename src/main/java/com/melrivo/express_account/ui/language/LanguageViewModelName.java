/*
 * Returns the fully qualified LanguageViewModel class name as a fixed string.
 */
package com.melrivo.express_account.ui.language;

public final class LanguageViewModelName {
    public static String getViewModelName() {
        return "com.melrivo.express_account.ui.language.LanguageViewModel";
    }
}
