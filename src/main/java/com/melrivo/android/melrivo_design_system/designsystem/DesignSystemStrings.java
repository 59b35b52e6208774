/*
 * Copies string resource ids from the R class of this same package into named int constants. Each
 * field holds exactly the id of the R.string entry with the same name. The fields are grouped by
 * name prefix: content descriptions, country names, errors, a handful of single entries, top-up
 * flows, and transaction details, statuses, types and lists. Nothing here resolves text; callers
 * pass these ids to an Android resource lookup, which supplies the text.
 */
package com.melrivo.android.melrivo_design_system.designsystem;

/**
 * Holder for string resources.
 */
public final class DesignSystemStrings {

    /**
     * content_expanded, further down, is the counterpart of this id, and name order puts every
     * content_description_ id between the two.
     */
    public static final int content_collapsed = R.string.content_collapsed;
    /**
     * Fifteen content_description_ ids follow. Names too long for one line wrap onto a second, but
     * each one is still a single declaration.
     */
    public static final int content_description_add_address_icon = R.string.content_description_add_address_icon;
    public static final int content_description_change_balance_currency =
            R.string.content_description_change_balance_currency;
    public static final int content_description_check = R.string.content_description_check;
    public static final int content_description_delete_search = R.string.content_description_delete_search;
    public static final int content_description_drag_icon = R.string.content_description_drag_icon;
    /**
     * hide_balance and hide_password each have a reveal_ counterpart a few lines down, giving two
     * ids per subject.
     */
    public static final int content_description_hide_balance = R.string.content_description_hide_balance;
    public static final int content_description_hide_password = R.string.content_description_hide_password;
    public static final int content_description_loading = R.string.content_description_loading;
    public static final int content_description_minus = R.string.content_description_minus;
    public static final int content_description_note_field = R.string.content_description_note_field;
    /**
     * remove_address_icon is the counterpart of add_address_icon above. Only their names pair
     * them; nothing in this class links them.
     */
    public static final int content_description_remove_address_icon =
            R.string.content_description_remove_address_icon;
    public static final int content_description_reveal_balance = R.string.content_description_reveal_balance;
    public static final int content_description_reveal_password = R.string.content_description_reveal_password;
    public static final int content_description_select_country_code =
            R.string.content_description_select_country_code;
    public static final int content_description_select_payment = R.string.content_description_select_payment;
    public static final int content_expanded = R.string.content_expanded;
    /**
     * There are fourteen country_ ids, the same count as the flag names in DesignSystemDrawables.
     * The names match except for two: country_great_britain stands where the flags have uk, and
     * country_placeholder where they have empty. So code mapping a country name to a flag name
     * cannot just reuse the suffix.
     */
    public static final int country_algeria = R.string.country_algeria;
    public static final int country_canada = R.string.country_canada;
    public static final int country_egypt = R.string.country_egypt;
    public static final int country_eu = R.string.country_eu;
    public static final int country_france = R.string.country_france;
    public static final int country_great_britain = R.string.country_great_britain;
    public static final int country_morocco = R.string.country_morocco;
    public static final int country_placeholder = R.string.country_placeholder;
    public static final int country_saudi_arabia = R.string.country_saudi_arabia;
    public static final int country_senegal = R.string.country_senegal;
    public static final int country_south_africa = R.string.country_south_africa;
    public static final int country_tunisia = R.string.country_tunisia;
    public static final int country_uae = R.string.country_uae;
    public static final int country_usa = R.string.country_usa;
    /**
     * There are seven error_ ids. error_weak_internet is the only one with a companion
     * _description id, and retry appears in two of them, error_retry and error_unknown_retry.
     */
    public static final int error_authorization = R.string.error_authorization;
    public static final int error_oops = R.string.error_oops;
    public static final int error_refresh = R.string.error_refresh;
    public static final int error_retry = R.string.error_retry;
    public static final int error_unknown_retry = R.string.error_unknown_retry;
    public static final int error_weak_internet = R.string.error_weak_internet;
    public static final int error_weak_internet_description = R.string.error_weak_internet_description;
    /**
     * home_current_balance and top_up_current_balance further down are separate ids, so changing
     * one resource leaves the other text unchanged.
     */
    public static final int home_current_balance = R.string.home_current_balance;
    /**
     * This is the only login_ id; its long name wraps to a second line.
     */
    public static final int login_wallet_locked_too_many_failed_attempts_fallback =
            R.string.login_wallet_locked_too_many_failed_attempts_fallback;
    /**
     * A run of single ids with different prefixes, from otp_ through report_issue_.
     * p2p_status_success_ shares its title and transaction_details suffixes with
     * top_up_status_success_ below.
     */
    public static final int otp_paste_code = R.string.otp_paste_code;
    public static final int p2p_status_success_title = R.string.p2p_status_success_title;
    public static final int p2p_status_success_transaction_details = R.string.p2p_status_success_transaction_details;
    public static final int phone_input_label = R.string.phone_input_label;
    public static final int qr_personal_description = R.string.qr_personal_description;
    public static final int report_issue_email_placeholder = R.string.report_issue_email_placeholder;
    /**
     * The 34 top_up_ ids start here. They split by the segment after top_up_: agent, agent_qr,
     * cancellation_dialog, e_payment, payment_method_not_specified, status, plus a few single
     * entries.
     */
    public static final int top_up_agent_desc = R.string.top_up_agent_desc;
    /**
     * Eight top_up_agent_qr_ ids in suffix order, so _title comes last, after cancel, content,
     * exipration_in_minutes, expire_in, expired, fee and generate_new.
     */
    public static final int top_up_agent_qr_cancel = R.string.top_up_agent_qr_cancel;
    public static final int top_up_agent_qr_content = R.string.top_up_agent_qr_content;
    public static final int top_up_agent_qr_exipration_in_minutes = R.string.top_up_agent_qr_exipration_in_minutes;
    public static final int top_up_agent_qr_expire_in = R.string.top_up_agent_qr_expire_in;
    public static final int top_up_agent_qr_expired = R.string.top_up_agent_qr_expired;
    public static final int top_up_agent_qr_fee = R.string.top_up_agent_qr_fee;
    public static final int top_up_agent_qr_generate_new = R.string.top_up_agent_qr_generate_new;
    public static final int top_up_agent_qr_title = R.string.top_up_agent_qr_title;
    public static final int top_up_agent_title = R.string.top_up_agent_title;
    public static final int top_up_cancellation_dialog_destructive_action =
            R.string.top_up_cancellation_dialog_destructive_action;
    public static final int top_up_cancellation_dialog_dismiss_action =
            R.string.top_up_cancellation_dialog_dismiss_action;
    public static final int top_up_cancellation_dialog_title = R.string.top_up_cancellation_dialog_title;
    public static final int top_up_content = R.string.top_up_content;
    public static final int top_up_current_balance = R.string.top_up_current_balance;
    public static final int top_up_e_payment_desc = R.string.top_up_e_payment_desc;
    public static final int top_up_e_payment_title = R.string.top_up_e_payment_title;
    /**
     * top_up_generate_qr is a different id from top_up_agent_qr_generate_new above, so the two
     * resources can hold different text.
     */
    public static final int top_up_generate_qr = R.string.top_up_generate_qr;
    public static final int top_up_hint_fee = R.string.top_up_hint_fee;
    /**
     * payment_method_not_specified has a _des id and a _title id, each wrapped onto two lines.
     */
    public static final int top_up_payment_method_not_specified_des =
            R.string.top_up_payment_method_not_specified_des;
    public static final int top_up_payment_method_not_specified_title =
            R.string.top_up_payment_method_not_specified_title;
    /**
     * The status ids come in uneven sets: cancelled has 1 (title), failed has 4 and success has 6.
     * Code that picks ids by outcome must allow for these differing sets.
     */
    public static final int top_up_status_cancelled_title = R.string.top_up_status_cancelled_title;
    public static final int top_up_status_failed_action_button_title =
            R.string.top_up_status_failed_action_button_title;
    /**
     * This id is distinct from transaction_details_report_issue near the end; the two report_issue
     * entries are separate resources.
     */
    public static final int top_up_status_failed_report_issue = R.string.top_up_status_failed_report_issue;
    public static final int top_up_status_failed_subtitle = R.string.top_up_status_failed_subtitle;
    public static final int top_up_status_failed_title = R.string.top_up_status_failed_title;
    public static final int top_up_status_success_footer = R.string.top_up_status_success_footer;
    public static final int top_up_status_success_go_back_to_transfer =
            R.string.top_up_status_success_go_back_to_transfer;
    public static final int top_up_status_success_go_home = R.string.top_up_status_success_go_home;
    public static final int top_up_status_success_subtitle = R.string.top_up_status_success_subtitle;
    public static final int top_up_status_success_title = R.string.top_up_status_success_title;
    public static final int top_up_status_success_transaction_details =
            R.string.top_up_status_success_transaction_details;
    /**
     * top_up_title and top_up_title_next are the last two top_up_ ids and end the group.
     */
    public static final int top_up_title = R.string.top_up_title;
    public static final int top_up_title_next = R.string.top_up_title_next;
    public static final int transaction_details_date = R.string.transaction_details_date;
    public static final int transaction_details_note = R.string.transaction_details_note;
    public static final int transaction_details_report_issue = R.string.transaction_details_report_issue;
    public static final int transaction_details_status = R.string.transaction_details_status;
    public static final int transaction_item_click_label = R.string.transaction_item_click_label;
    /**
     * transaction_status is the bare entry, and the four after it add cancelled, confirmed, failed
     * or pending. transaction_details_status above is a third, separate status id.
     */
    public static final int transaction_status = R.string.transaction_status;
    public static final int transaction_status_cancelled = R.string.transaction_status_cancelled;
    public static final int transaction_status_confirmed = R.string.transaction_status_confirmed;
    public static final int transaction_status_failed = R.string.transaction_status_failed;
    public static final int transaction_status_pending = R.string.transaction_status_pending;
    /**
     * There are fifteen transaction_type_ ids, including unknown. The two melrivo_ types come
     * after visa rather than in name order, so look for them at the end of the run.
     */
    public static final int transaction_type_agent_top_up = R.string.transaction_type_agent_top_up;
    public static final int transaction_type_american_express = R.string.transaction_type_american_express;
    public static final int transaction_type_card_top_up = R.string.transaction_type_card_top_up;
    public static final int transaction_type_cib = R.string.transaction_type_cib;
    public static final int transaction_type_credit_card = R.string.transaction_type_credit_card;
    public static final int transaction_type_customer_top_up = R.string.transaction_type_customer_top_up;
    public static final int transaction_type_mastercard = R.string.transaction_type_mastercard;
    public static final int transaction_type_p2p = R.string.transaction_type_p2p;
    public static final int transaction_type_paypal = R.string.transaction_type_paypal;
    public static final int transaction_type_personal = R.string.transaction_type_personal;
    public static final int transaction_type_top_up = R.string.transaction_type_top_up;
    public static final int transaction_type_unknown = R.string.transaction_type_unknown;
    public static final int transaction_type_visa = R.string.transaction_type_visa;
    public static final int transaction_type_melrivo_express = R.string.transaction_type_melrivo_express;
    public static final int transaction_type_melrivo_go = R.string.transaction_type_melrivo_go;
    /**
     * Six transactions_ ids with the plural prefix follow. A search for transaction_ does not
     * match them, because the s comes before the underscore.
     */
    public static final int transactions_agent_top_up_title = R.string.transactions_agent_top_up_title;
    public static final int transactions_customer_top_up_title = R.string.transactions_customer_top_up_title;
    public static final int transactions_latest_transactions_title =
            R.string.transactions_latest_transactions_title;
    public static final int transactions_no_transactions_description =
            R.string.transactions_no_transactions_description;
    public static final int transactions_pending_transactions_title =
            R.string.transactions_pending_transactions_title;
    public static final int transactions_screen_title = R.string.transactions_screen_title;

}
