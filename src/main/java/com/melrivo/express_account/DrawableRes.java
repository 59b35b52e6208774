/*
 * Holds integer drawable resource ids for account screens. Inline-valued fields are compile-time
 * constants copied into classes that use them, while static-block fields are read at run time.
 */
package com.melrivo.express_account;

public final class DrawableRes {
    public static final int ic_account_deletion = 2131233585;
    public static final int ic_account_deletion_blocked = 2131233586;
    public static final int ic_account_deletion_success = 2131233587;
    public static final int ic_express_about_logo;
    public static final int ic_fidelity_menu;
    public static final int ic_legal_notices = 2131234040;
    public static final int ic_referral_menu;

    static {
        ic_express_about_logo = 2131233855;
        ic_fidelity_menu = 2131233932;
        ic_referral_menu = 2131234246;
    }
}
