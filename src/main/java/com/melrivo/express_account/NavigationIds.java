/*
 * Holds the profile fragment navigation id, assigned during class initialization.
 */
package com.melrivo.express_account;

public final class NavigationIds {
    public static final int expressProfileFragment;

    static {
        expressProfileFragment = 2131362631;
    }
}
