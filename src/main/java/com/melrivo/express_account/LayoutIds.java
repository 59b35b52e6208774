/*
 * Holds the profile fragment container layout id, assigned during class initialization.
 */
package com.melrivo.express_account;

public final class LayoutIds {
    public static final int express_profile_fragment_container;

    static {
        express_profile_fragment_container = 2131558622;
    }
}
