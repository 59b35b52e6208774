/*
 * Maps account-screen text keys to integer string resource ids. The deleteAccount group and four
 * profile_option entries carry their values in the declaration, which makes them compile-time
 * constants that javac copies into any class using them. Every other field is a blank final filled
 * in the static block, so code reading it fetches the value at run time, after this class is
 * initialized. Changing an inline value therefore requires recompiling the classes that use it,
 * while a static-block value takes effect without that.
 */
package com.melrivo.express_account;

public final class StringIds {
    /**
     * Blank finals: each must be assigned exactly once in the static block below, or the class
     * does not compile.
     */
    public static final int about_body;
    public static final int about_facebook;
    public static final int about_instagram;
    public static final int about_title;
    public static final int about_twitter;
    public static final int about_version;
    /**
     * The deleteAccount ids run consecutively, one apart, from 2132017983 to 2132017992 in
     * declaration order.
     */
    public static final int deleteAccount_confirmation_keep_button = 2132017983;
    public static final int deleteAccount_confirmation_message = 2132017984;
    public static final int deleteAccount_confirmation_proceed_button = 2132017985;
    public static final int deleteAccount_error_button = 2132017986;
    public static final int deleteAccount_error_message = 2132017987;
    public static final int deleteAccount_error_title = 2132017988;
    public static final int deleteAccount_finish_title = 2132017989;
    public static final int deleteAccount_sueccess_button = 2132017990;
    public static final int deleteAccount_sueccess_message = 2132017991;
    public static final int deleteAccount_sueccess_titile = 2132017992;
    public static final int language_title;
    public static final int language_title_arabic;
    public static final int language_title_english;
    public static final int language_title_french;
    public static final int profile_option_about;
    public static final int profile_option_address;
    public static final int profile_option_assistance;
    /**
     * This inline value sits between profile_option_assistance (2132019181) and
     * profile_option_edit (2132019183) from the static block. The profile_option ids therefore
     * form one consecutive run, from 2132019179 to 2132019194, split across both styles.
     */
    public static final int profile_option_delete = 2132019182;
    public static final int profile_option_edit;
    public static final int profile_option_favorites;
    public static final int profile_option_history;
    public static final int profile_option_invite = 2132019186;
    public static final int profile_option_language;
    public static final int profile_option_legal = 2132019188;
    public static final int profile_option_legal_notices = 2132019189;
    public static final int profile_option_logout;
    public static final int profile_option_payment;
    public static final int profile_option_promotions;
    public static final int profile_option_rate;
    public static final int profile_option_terms;
    public static final int refer_friend;
    public static final int section_account_settings;
    public static final int section_additional;
    public static final int section_food_and_market;
    public static final int signup;
    public static final int signup_email;
    public static final int signup_email_placeholder;
    public static final int signup_firstName;
    public static final int signup_first_name_placeholder;
    public static final int signup_invalid_email;
    public static final int signup_lastName;
    public static final int signup_last_name_placeholder;
    public static final int signup_terms_text;
    public static final int signup_terms_text1;
    public static final int signup_terms_text2;
    public static final int signup_title;
    public static final int melrivo_rewards;

    static {
        // Within each name group the values are consecutive in declaration order. For example,
        // about_body through about_version run from 2132017211 to 2132017216, and language_title
        // through language_title_french run from 2132018432 to 2132018435.
        about_body = 2132017211;
        about_facebook = 2132017212;
        about_instagram = 2132017213;
        about_title = 2132017214;
        about_twitter = 2132017215;
        about_version = 2132017216;
        language_title = 2132018432;
        language_title_arabic = 2132018433;
        language_title_english = 2132018434;
        language_title_french = 2132018435;
        profile_option_about = 2132019179;
        profile_option_address = 2132019180;
        profile_option_assistance = 2132019181;
        profile_option_edit = 2132019183;
        profile_option_favorites = 2132019184;
        profile_option_history = 2132019185;
        profile_option_language = 2132019187;
        profile_option_logout = 2132019190;
        profile_option_payment = 2132019191;
        profile_option_promotions = 2132019192;
        profile_option_rate = 2132019193;
        profile_option_terms = 2132019194;
        refer_friend = 2132019287;
        section_account_settings = 2132019424;
        section_additional = 2132019425;
        section_food_and_market = 2132019426;
        // The signup ids are consecutive, from 2132019501 for signup to 2132019512 for
        // signup_title.
        signup = 2132019501;
        signup_email = 2132019502;
        signup_email_placeholder = 2132019503;
        signup_firstName = 2132019504;
        signup_first_name_placeholder = 2132019505;
        signup_invalid_email = 2132019506;
        signup_lastName = 2132019507;
        signup_last_name_placeholder = 2132019508;
        signup_terms_text = 2132019509;
        signup_terms_text1 = 2132019510;
        signup_terms_text2 = 2132019511;
        signup_title = 2132019512;
        melrivo_rewards = 2132020359;
    }
}
