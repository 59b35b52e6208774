/*
 * Gathers int values from the nested R.string into one final holder class, so callers read them as
 * StringResources.name under names that match the R.string members one for one. The 846 static
 * final int fields get their values in one of two ways. 811 of them copy their R.string member in
 * an initializer on the declaration itself. The other 35 are declared without a value and are
 * filled by the static block at the top. Class initialization runs that block first and then the
 * declaration initializers in textual order. No field reads another, so nothing here depends on
 * that order beyond Java's definite-assignment rules.
 */
package com.melrivo.triphistory;

/**
 * Declared final, so the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one. An instance made that way carries no state of its own, because every
 * field below is static.
 */
public final class StringResources {

	static {
		// This block is the only place the 35 blank finals declared further down get their values.
		// Java lets a static block assign a static field by simple name before the field's
		// declaration appears, but it does not let the block read one that way. Each blank final
		// must be assigned exactly once by the end of class initialization: dropping its line
		// here, or adding a second assignment, is a compile error. Reading any field whose value
		// is not a compile-time constant triggers class initialization, which runs this block.
		booked = R.string.booked;
		// The pair booked and bookings are assigned one after the other but are unrelated fields.
		// Each reads its own R.string member, so renaming one member on the R.string side breaks
		// only its own line here.
		bookings = R.string.bookings;
		// The fields canceled and canceling differ only in suffix, and each mirrors a different
		// R.string member. A typo that assigned R.string.canceling to canceled would still
		// compile. Both would then hold the same value, and nothing in this class would catch it.
		canceled = R.string.canceled;
		canceling = R.string.canceling;
		// The fields cash and cash_payment are separate. cash_payment is also separate from
		// multistops_payment_method_cash_payment further down. Each field copies exactly the
		// R.string member whose name it shares, so changing one leaves the others untouched.
		cash = R.string.cash;
		cash_payment = R.string.cash_payment;
		// The R.string member names on the right-hand side must exist when this class compiles.
		// Removing a member from R.string turns the matching assignment here into a compile error,
		// not a runtime fault.
		code_copied = R.string.code_copied;
		completed = R.string.completed;
		// Assigned here rather than on the declaration, so date_and_hour is not a constant
		// variable. Every read of it from another class fetches the field at run time and never
		// uses a value folded in when that class was compiled.
		date_and_hour = R.string.date_and_hour;
		history = R.string.history;
		payment_method = R.string.payment_method;
		pending = R.string.pending;
		// The field placeholder is assigned like the others. Its name carries no meaning in this
		// class beyond matching R.string.placeholder, and country_placeholder and
		// report_issue_email_placeholder are separate fields.
		placeholder = R.string.placeholder;
		rating_and_comment = R.string.rating_and_comment;
		reservation = R.string.reservation;
		// The four empty-state fields come in two pairs, ride_booking_* and ride_history_*. Each
		// pair has a _title and a _description member, and all four are blank finals filled in
		// this order. Their declarations further down sit apart from one another, in alphabetical
		// order.
		ride_booking_empty_state_description = R.string.ride_booking_empty_state_description;
		ride_booking_empty_state_title = R.string.ride_booking_empty_state_title;
		ride_history_empty_state_description = R.string.ride_history_empty_state_description;
		ride_history_empty_state_title = R.string.ride_history_empty_state_title;
		// The field ride_history_title is a blank final. It is distinct from ride_details_title
		// and rebook_ride_activity_title, both of which are set inline on their declarations.
		ride_history_title = R.string.ride_history_title;
		// The three ride_details_history_* fields are the only ride_details_history names in the
		// class. ride_details_title further down starts with ride_details_ but is set inline, not
		// here.
		ride_details_history_boost_included = R.string.ride_details_history_boost_included;
		ride_details_history_tip = R.string.ride_details_history_tip;
		ride_details_history_total_price = R.string.ride_details_history_total_price;
		wallet_payment = R.string.wallet_payment;
		// The four rider_cancel_* assignments follow no alphabetical order, unlike the
		// declarations. Their order has no effect, since no assignment in this block reads another
		// field.
		rider_cancel_ride_confirmation_msg = R.string.rider_cancel_ride_confirmation_msg;
		rider_cancel_back_to_ride_CTA = R.string.rider_cancel_back_to_ride_CTA;
		rider_cancel_ride_yes_cancel_CTA = R.string.rider_cancel_ride_yes_cancel_CTA;
		// The double underscore in rider_cancel__ride_CTA is part of the identifier on both sides.
		// A single-underscore spelling would name a member that this code does not use.
		rider_cancel__ride_CTA = R.string.rider_cancel__ride_CTA;
		// add_email starts a run of assignments that sit outside the alphabetical order used
		// elsewhere in the block. The block's statements need no particular order, because each
		// one only copies a value from R.string.
		add_email = R.string.add_email;
		call_error = R.string.call_error;
		// The field e_payment is distinct from top_up_e_payment_title and top_up_e_payment_desc.
		// Those two copy their own members inline.
		e_payment = R.string.e_payment;
		// The fields could_not_send_email, email_sent_check_email and will_receive_email are blank
		// finals assigned here. The nearby email_send_failed and email_sent are separate fields
		// set inline on their declarations.
		could_not_send_email = R.string.could_not_send_email;
		email_sent_check_email = R.string.email_sent_check_email;
		// The field error is the shortest name among the error-related fields. It is assigned
		// here, while error_oops, error_retry and the other error_* fields take their values
		// inline.
		error = R.string.error;
		will_receive_email = R.string.will_receive_email;
	}

	/**
	 * From here to the end, every field with an initializer copies the same-named R.string member.
	 * It becomes a constant variable only if that member is itself a constant. In that case the
	 * field can serve as a switch case label, its value is copied into any class compiled against
	 * it, and reading it does not trigger initialization of this class. The blank finals never
	 * qualify for any of these.
	 */
	public static final int CHECK_DISCOUNTS = R.string.CHECK_DISCOUNTS;
	public static final int COUPON_UNAVAILABLE_FOR_MULTISTOP_RIDES = R.string.COUPON_UNAVAILABLE_FOR_MULTISTOP_RIDES;
	/**
	 * The capitalised Confirmed, Declined, Finished and Pending are their own fields. Java
	 * identifiers are case-sensitive, so Pending here and pending further down are two separate
	 * fields, each reading its own R.string member. Swapping the two in a caller compiles without
	 * complaint.
	 */
	public static final int Confirmed = R.string.Confirmed;
	public static final int Declined = R.string.Declined;
	public static final int Finished = R.string.Finished;
	/**
	 * PROMO_CODE_UNAVAILABLE is spelled in upper case exactly as its R.string member is.
	 * promo_code, no_promo_code_message and the request_ride_promo_code_* fields are other fields
	 * with other sources.
	 */
	public static final int PROMO_CODE_UNAVAILABLE = R.string.PROMO_CODE_UNAVAILABLE;
	public static final int Pending = R.string.Pending;
	/**
	 * The field Rebook_select_date_CTA keeps the mixed capitalisation of its R.string member. It
	 * is not part of the lower-case rebook_ride_* group further down.
	 */
	public static final int Rebook_select_date_CTA = R.string.Rebook_select_date_CTA;
	public static final int SEARCH_NAME_OR_NUMBER = R.string.SEARCH_NAME_OR_NUMBER;
	public static final int TIPPING_TIP_DRIVER_LABEL = R.string.TIPPING_TIP_DRIVER_LABEL;
	/**
	 * The abc_* fields run to the end of that prefix. Each mirrors one R.string member, so this
	 * list must keep pace with R.string: if one of those members is removed, compilation fails
	 * here first.
	 */
	public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
	public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
	public static final int abc_action_mode_done = R.string.abc_action_mode_done;
	public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
	public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
	public static final int abc_capital_off = R.string.abc_capital_off;
	public static final int abc_capital_on = R.string.abc_capital_on;
	public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
	public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
	public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
	public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
	public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
	public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
	public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
	public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
	public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
	public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
	public static final int abc_search_hint = R.string.abc_search_hint;
	public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
	public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
	public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
	public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
	public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
	public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
	public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
	public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
	/**
	 * Four fields start with activate. They are independent, and each holds whatever value its own
	 * R.string member holds when this class is initialized.
	 */
	public static final int activate = R.string.activate;
	public static final int activate_notification_explanation = R.string.activate_notification_explanation;
	public static final int activate_notifications = R.string.activate_notifications;
	public static final int activate_reminder = R.string.activate_reminder;
	public static final int add_comment = R.string.add_comment;
	public static final int add_email;
	public static final int add_home_button = R.string.add_home_button;
	public static final int add_other_button = R.string.add_other_button;
	public static final int add_rider = R.string.add_rider;
	public static final int add_tip = R.string.add_tip;
	public static final int add_work_button = R.string.add_work_button;
	public static final int allow_payment_message = R.string.allow_payment_message;
	public static final int already_paid = R.string.already_paid;
	public static final int amount_paid = R.string.amount_paid;
	public static final int amount_to_pay = R.string.amount_to_pay;
	public static final int and_text = R.string.and_text;
	/**
	 * androidx_startup, like every other inline field, copies the R.string member of the same
	 * name, and this class gives it no further use.
	 */
	public static final int androidx_startup = R.string.androidx_startup;
	public static final int app_name = R.string.app_name;
	public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
	public static final int are_you_sure_to_giveup = R.string.are_you_sure_to_giveup;
	public static final int arrivedToDestination = R.string.arrivedToDestination;
	public static final int arrived_at = R.string.arrived_at;
	public static final int ask_cancel_ride = R.string.ask_cancel_ride;
	public static final int at = R.string.at;
	public static final int auto_discount = R.string.auto_discount;
	/**
	 * The b2b_* and b2c_* fields form neighbouring groups with parallel names, such as
	 * b2b_confirmation_title and b2c_confirmation_title. They are still distinct fields, and a
	 * caller that confuses the prefixes compiles fine.
	 */
	public static final int b2b_confirmation_message = R.string.b2b_confirmation_message;
	public static final int b2b_confirmation_negative = R.string.b2b_confirmation_negative;
	public static final int b2b_confirmation_positive = R.string.b2b_confirmation_positive;
	public static final int b2b_confirmation_title = R.string.b2b_confirmation_title;
	public static final int b2b_multi_company_confirmation_message = R.string.b2b_multi_company_confirmation_message;
	public static final int b2b_switch_b2b_label = R.string.b2b_switch_b2b_label;
	public static final int b2b_switch_b2c_label = R.string.b2b_switch_b2c_label;
	public static final int b2c_confirmation_negative = R.string.b2c_confirmation_negative;
	public static final int b2c_confirmation_positive = R.string.b2c_confirmation_positive;
	public static final int b2c_confirmation_title = R.string.b2c_confirmation_title;
	public static final int bookForLater = R.string.bookForLater;
	/**
	 * booked and the bookings field below it get their values only from the static block at the
	 * top. This makes them blank finals, never constant variables, so neither can appear as a
	 * switch case label.
	 */
	public static final int booked;
	public static final int bookings;
	/**
	 * The field boost and the three boost_driver_* fields are set inline. The blank final
	 * ride_details_history_boost_included is a separate field.
	 */
	public static final int boost = R.string.boost;
	public static final int boost_driver_confirm_button = R.string.boost_driver_confirm_button;
	public static final int boost_driver_dialog_subtitle = R.string.boost_driver_dialog_subtitle;
	public static final int boost_driver_dialog_title = R.string.boost_driver_dialog_title;
	public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
	public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;
	public static final int btnRatingDone = R.string.btnRatingDone;
	public static final int business_payed = R.string.business_payed;
	/**
	 * Like the other blank finals, call_error is written exactly once during class initialization
	 * and is read-only afterwards. Any attempt to assign it elsewhere fails to compile.
	 */
	public static final int call_error;
	/**
	 * The call_notification_* fields form one group with a shared prefix. Only the prefix ties
	 * them together; none of them depends on another.
	 */
	public static final int call_notification_answer_action = R.string.call_notification_answer_action;
	public static final int call_notification_answer_video_action = R.string.call_notification_answer_video_action;
	public static final int call_notification_decline_action = R.string.call_notification_decline_action;
	public static final int call_notification_hang_up_action = R.string.call_notification_hang_up_action;
	public static final int call_notification_incoming_text = R.string.call_notification_incoming_text;
	public static final int call_notification_ongoing_text = R.string.call_notification_ongoing_text;
	public static final int call_notification_screening_text = R.string.call_notification_screening_text;
	public static final int can_not_process_payment = R.string.can_not_process_payment;
	public static final int cancel = R.string.cancel;
	public static final int cancelBookingTitle = R.string.cancelBookingTitle;
	public static final int cancel_reason = R.string.cancel_reason;
	/**
	 * The four numbered cancel_reason_* fields sit beside the unnumbered cancel_reason. The
	 * trailing digit is part of each name, so adding a fifth means adding both the R.string member
	 * and a new field line.
	 */
	public static final int cancel_reason_1 = R.string.cancel_reason_1;
	public static final int cancel_reason_2 = R.string.cancel_reason_2;
	public static final int cancel_reason_3 = R.string.cancel_reason_3;
	public static final int cancel_reason_4 = R.string.cancel_reason_4;
	public static final int cancel_request = R.string.cancel_request;
	public static final int cancel_ride = R.string.cancel_ride;
	public static final int cancel_tip_amount_popup_continue_button_title = R.string.cancel_tip_amount_popup_continue_button_title;
	public static final int cancel_tip_amount_popup_description = R.string.cancel_tip_amount_popup_description;
	public static final int cancel_tip_amount_popup_title = R.string.cancel_tip_amount_popup_title;
	/**
	 * canceled, canceling, cash and cash_payment are declared here as four adjacent blank finals.
	 * Their values come from four adjacent lines of the static block.
	 */
	public static final int canceled;
	public static final int canceling;
	public static final int cash;
	public static final int cash_payment;
	public static final int change_payment_method = R.string.change_payment_method;
	public static final int change_payment_mode = R.string.change_payment_mode;
	public static final int channelReminderDescription = R.string.channelReminderDescription;
	public static final int channelReminderID = R.string.channelReminderID;
	/**
	 * The three character_counter_* fields, like the other groups, rely on nothing but their
	 * R.string counterpart being present at compile time.
	 */
	public static final int character_counter_content_description = R.string.character_counter_content_description;
	public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;
	public static final int character_counter_pattern = R.string.character_counter_pattern;
	public static final int chat_error_message = R.string.chat_error_message;
	public static final int choose = R.string.choose;
	public static final int choose_destination = R.string.choose_destination;
	public static final int choose_position = R.string.choose_position;
	public static final int choose_tip = R.string.choose_tip;
	/**
	 * cib copies R.string.cib. transaction_type_cib further down is a separate field with its own
	 * source.
	 */
	public static final int cib = R.string.cib;
	public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
	public static final int close = R.string.close;
	public static final int close_drawer = R.string.close_drawer;
	public static final int close_sheet = R.string.close_sheet;
	/**
	 * code_copied is assigned in the static block. code_promo on the next line is set inline, so
	 * only code_promo can become a constant variable.
	 */
	public static final int code_copied;
	public static final int code_promo = R.string.code_promo;
	public static final int comment_hint_message = R.string.comment_hint_message;
	/**
	 * completed is a blank final. It is separate from rebook_ride_completed, which is set inline
	 * further down.
	 */
	public static final int completed;
	public static final int conditions_of_use = R.string.conditions_of_use;
	public static final int confirm = R.string.confirm;
	public static final int contact_ask_permission = R.string.contact_ask_permission;
	public static final int contact_ask_permission_title = R.string.contact_ask_permission_title;
	public static final int content_collapsed = R.string.content_collapsed;
	/**
	 * The content_description_* fields make up the longest run sharing one prefix in this part of
	 * the class. Each is set inline, in alphabetical order by suffix.
	 */
	public static final int content_description_add_address_icon = R.string.content_description_add_address_icon;
	public static final int content_description_change_balance_currency = R.string.content_description_change_balance_currency;
	public static final int content_description_check = R.string.content_description_check;
	public static final int content_description_close_custom_tip_amount_button = R.string.content_description_close_custom_tip_amount_button;
	public static final int content_description_delete_search = R.string.content_description_delete_search;
	public static final int content_description_drag_icon = R.string.content_description_drag_icon;
	public static final int content_description_hide_balance = R.string.content_description_hide_balance;
	public static final int content_description_hide_password = R.string.content_description_hide_password;
	public static final int content_description_loading = R.string.content_description_loading;
	public static final int content_description_minus = R.string.content_description_minus;
	public static final int content_description_note_field = R.string.content_description_note_field;
	public static final int content_description_remove_address_icon = R.string.content_description_remove_address_icon;
	public static final int content_description_reveal_balance = R.string.content_description_reveal_balance;
	public static final int content_description_reveal_password = R.string.content_description_reveal_password;
	public static final int content_description_select_country_code = R.string.content_description_select_country_code;
	public static final int content_description_select_payment = R.string.content_description_select_payment;
	public static final int content_expanded = R.string.content_expanded;
	public static final int copy = R.string.copy;
	/**
	 * could_not_send_email gets its value only from the static block, so code elsewhere always
	 * sees the value R.string held when this class was initialized.
	 */
	public static final int could_not_send_email;
	/**
	 * The country_* fields are alphabetical by suffix, apart from country_code_title and
	 * country_placeholder. Those two share the prefix but sit in the same alphabetical run.
	 */
	public static final int country_algeria = R.string.country_algeria;
	public static final int country_canada = R.string.country_canada;
	public static final int country_code_title = R.string.country_code_title;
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
	public static final int current_location = R.string.current_location;
	public static final int custom_comment_error = R.string.custom_comment_error;
	public static final int custom_comment_hint = R.string.custom_comment_hint;
	public static final int custom_comment_title = R.string.custom_comment_title;
	public static final int dashboard_activity_name = R.string.dashboard_activity_name;
	/**
	 * date_and_hour is declared here without an initializer, because the static block assigns it.
	 * It is separate from pick_date and pick_hour further down.
	 */
	public static final int date_and_hour;
	public static final int default_error_message = R.string.default_error_message;
	public static final int default_popup_window_title = R.string.default_popup_window_title;
	public static final int delete_multistops = R.string.delete_multistops;
	public static final int departure = R.string.departure;
	public static final int destination_hint_message = R.string.destination_hint_message;
	public static final int details = R.string.details;
	public static final int discount = R.string.discount;
	public static final int discount_details = R.string.discount_details;
	public static final int discount_is_active = R.string.discount_is_active;
	public static final int discounted_price = R.string.discounted_price;
	public static final int display_details = R.string.display_details;
	/**
	 * The two diver_search_* fields keep their spelling exactly as in R.string. driver_search
	 * below is an unrelated field with its own source.
	 */
	public static final int diver_search_description_long = R.string.diver_search_description_long;
	public static final int diver_search_description_short = R.string.diver_search_description_short;
	public static final int done = R.string.done;
	public static final int doneText = R.string.doneText;
	public static final int driver_arrived = R.string.driver_arrived;
	public static final int driver_cancel = R.string.driver_cancel;
	public static final int driver_en_route = R.string.driver_en_route;
	public static final int driver_profile_details_button_ok = R.string.driver_profile_details_button_ok;
	public static final int driver_search = R.string.driver_search;
	public static final int dropdown_menu = R.string.dropdown_menu;
	/**
	 * e_payment is declared without an initializer, because the static block assigns it.
	 */
	public static final int e_payment;
	public static final int email = R.string.email;
	public static final int email_send_failed = R.string.email_send_failed;
	public static final int email_sent = R.string.email_sent;
	/**
	 * email_sent_check_email is a blank final set in the static block. Do not confuse it with
	 * email_sent on the line before, which is set inline.
	 */
	public static final int email_sent_check_email;
	public static final int emergency_call = R.string.emergency_call;
	public static final int encountred_unknown_error = R.string.encountred_unknown_error;
	public static final int encountred_unknown_error_description = R.string.encountred_unknown_error_description;
	public static final int enter_tip_amount = R.string.enter_tip_amount;
	public static final int equal_destinations_error_message = R.string.equal_destinations_error_message;
	/**
	 * The field error is a blank final. All the error_* fields that follow are set inline.
	 */
	public static final int error;
	public static final int error_authorization = R.string.error_authorization;
	public static final int error_handling_cta = R.string.error_handling_cta;
	public static final int error_handling_message = R.string.error_handling_message;
	public static final int error_handling_title = R.string.error_handling_title;
	public static final int error_icon_content_description = R.string.error_icon_content_description;
	public static final int error_oops = R.string.error_oops;
	public static final int error_refresh = R.string.error_refresh;
	public static final int error_retry = R.string.error_retry;
	public static final int error_unknown_retry = R.string.error_unknown_retry;
	public static final int error_weak_internet = R.string.error_weak_internet;
	public static final int error_weak_internet_description = R.string.error_weak_internet_description;
	/**
	 * example_email is set inline like the fields around it and has no link to the email-related
	 * blank finals.
	 */
	public static final int example_email = R.string.example_email;
	public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
	public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
	public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
	public static final int final_stop = R.string.final_stop;
	public static final int first_stop = R.string.first_stop;
	public static final int free = R.string.free;
	public static final int get_better_experience = R.string.get_better_experience;
	public static final int go_back = R.string.go_back;
	/**
	 * h copies R.string.h in the same way as every other inline field.
	 */
	public static final int h = R.string.h;
	public static final int have_another_reason = R.string.have_another_reason;
	public static final int hello = R.string.hello;
	public static final int help_center = R.string.help_center;
	public static final int help_melrivo_contact_permission = R.string.help_melrivo_contact_permission;
	public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
	/**
	 * history is a blank final, assigned in the static block.
	 */
	public static final int history;
	public static final int home_button_label = R.string.home_button_label;
	public static final int home_current_balance = R.string.home_current_balance;
	public static final int home_screen_destination = R.string.home_screen_destination;
	public static final int home_screen_subtitle = R.string.home_screen_subtitle;
	public static final int home_screen_title = R.string.home_screen_title;
	public static final int hours = R.string.hours;
	public static final int i_understood = R.string.i_understood;
	public static final int icon_content_description = R.string.icon_content_description;
	public static final int in_progress = R.string.in_progress;
	public static final int in_ride = R.string.in_ride;
	public static final int included = R.string.included;
	public static final int indeterminate = R.string.indeterminate;
	public static final int initialPrice = R.string.initialPrice;
	public static final int instantly = R.string.instantly;
	public static final int internet_connection_issue = R.string.internet_connection_issue;
	public static final int internet_connection_issue_description = R.string.internet_connection_issue_description;
	public static final int invalid_email = R.string.invalid_email;
	public static final int invalid_promo_code_message = R.string.invalid_promo_code_message;
	public static final int item_view_role_description = R.string.item_view_role_description;
	/**
	 * The field itinerary is separate from multistops_itinerary_title further down, and each reads
	 * its own R.string member.
	 */
	public static final int itinerary = R.string.itinerary;
	public static final int left_to_pay = R.string.left_to_pay;
	public static final int loading = R.string.loading;
	public static final int location_not_found = R.string.location_not_found;
	public static final int login_wallet_locked_too_many_failed_attempts_fallback = R.string.login_wallet_locked_too_many_failed_attempts_fallback;
	public static final int logins_no_longuer_valid = R.string.logins_no_longuer_valid;
	/**
	 * The m3_* fields come before the m3c_* fields only because of alphabetical order. The two
	 * prefixes are separate groups, and every field in each follows the inline pattern.
	 */
	public static final int m3_ref_typeface_brand_medium = R.string.m3_ref_typeface_brand_medium;
	public static final int m3_ref_typeface_brand_regular = R.string.m3_ref_typeface_brand_regular;
	public static final int m3_ref_typeface_plain_medium = R.string.m3_ref_typeface_plain_medium;
	public static final int m3_ref_typeface_plain_regular = R.string.m3_ref_typeface_plain_regular;
	public static final int m3_sys_motion_easing_emphasized = R.string.m3_sys_motion_easing_emphasized;
	public static final int m3_sys_motion_easing_emphasized_accelerate = R.string.m3_sys_motion_easing_emphasized_accelerate;
	public static final int m3_sys_motion_easing_emphasized_decelerate = R.string.m3_sys_motion_easing_emphasized_decelerate;
	public static final int m3_sys_motion_easing_emphasized_path_data = R.string.m3_sys_motion_easing_emphasized_path_data;
	public static final int m3_sys_motion_easing_legacy = R.string.m3_sys_motion_easing_legacy;
	public static final int m3_sys_motion_easing_legacy_accelerate = R.string.m3_sys_motion_easing_legacy_accelerate;
	public static final int m3_sys_motion_easing_legacy_decelerate = R.string.m3_sys_motion_easing_legacy_decelerate;
	public static final int m3_sys_motion_easing_linear = R.string.m3_sys_motion_easing_linear;
	public static final int m3_sys_motion_easing_standard = R.string.m3_sys_motion_easing_standard;
	public static final int m3_sys_motion_easing_standard_accelerate = R.string.m3_sys_motion_easing_standard_accelerate;
	public static final int m3_sys_motion_easing_standard_decelerate = R.string.m3_sys_motion_easing_standard_decelerate;
	/**
	 * The m3c_* fields that follow cover date input, date picker, date range, dropdown, search
	 * bar, snackbar, time picker and tooltip names. Each is one inline copy of its R.string
	 * member.
	 */
	public static final int m3c_bottom_sheet_collapse_description = R.string.m3c_bottom_sheet_collapse_description;
	public static final int m3c_bottom_sheet_dismiss_description = R.string.m3c_bottom_sheet_dismiss_description;
	public static final int m3c_bottom_sheet_drag_handle_description = R.string.m3c_bottom_sheet_drag_handle_description;
	public static final int m3c_bottom_sheet_expand_description = R.string.m3c_bottom_sheet_expand_description;
	public static final int m3c_bottom_sheet_pane_title = R.string.m3c_bottom_sheet_pane_title;
	public static final int m3c_date_input_headline = R.string.m3c_date_input_headline;
	public static final int m3c_date_input_headline_description = R.string.m3c_date_input_headline_description;
	public static final int m3c_date_input_invalid_for_pattern = R.string.m3c_date_input_invalid_for_pattern;
	public static final int m3c_date_input_invalid_not_allowed = R.string.m3c_date_input_invalid_not_allowed;
	public static final int m3c_date_input_invalid_year_range = R.string.m3c_date_input_invalid_year_range;
	public static final int m3c_date_input_label = R.string.m3c_date_input_label;
	public static final int m3c_date_input_no_input_description = R.string.m3c_date_input_no_input_description;
	public static final int m3c_date_input_title = R.string.m3c_date_input_title;
	public static final int m3c_date_picker_headline = R.string.m3c_date_picker_headline;
	public static final int m3c_date_picker_headline_description = R.string.m3c_date_picker_headline_description;
	public static final int m3c_date_picker_navigate_to_year_description = R.string.m3c_date_picker_navigate_to_year_description;
	public static final int m3c_date_picker_no_selection_description = R.string.m3c_date_picker_no_selection_description;
	public static final int m3c_date_picker_scroll_to_earlier_years = R.string.m3c_date_picker_scroll_to_earlier_years;
	public static final int m3c_date_picker_scroll_to_later_years = R.string.m3c_date_picker_scroll_to_later_years;
	public static final int m3c_date_picker_switch_to_calendar_mode = R.string.m3c_date_picker_switch_to_calendar_mode;
	public static final int m3c_date_picker_switch_to_day_selection = R.string.m3c_date_picker_switch_to_day_selection;
	public static final int m3c_date_picker_switch_to_input_mode = R.string.m3c_date_picker_switch_to_input_mode;
	public static final int m3c_date_picker_switch_to_next_month = R.string.m3c_date_picker_switch_to_next_month;
	public static final int m3c_date_picker_switch_to_previous_month = R.string.m3c_date_picker_switch_to_previous_month;
	public static final int m3c_date_picker_switch_to_year_selection = R.string.m3c_date_picker_switch_to_year_selection;
	public static final int m3c_date_picker_title = R.string.m3c_date_picker_title;
	public static final int m3c_date_picker_today_description = R.string.m3c_date_picker_today_description;
	public static final int m3c_date_picker_year_picker_pane_title = R.string.m3c_date_picker_year_picker_pane_title;
	public static final int m3c_date_range_input_invalid_range_input = R.string.m3c_date_range_input_invalid_range_input;
	public static final int m3c_date_range_input_title = R.string.m3c_date_range_input_title;
	public static final int m3c_date_range_picker_day_in_range = R.string.m3c_date_range_picker_day_in_range;
	public static final int m3c_date_range_picker_end_headline = R.string.m3c_date_range_picker_end_headline;
	public static final int m3c_date_range_picker_scroll_to_next_month = R.string.m3c_date_range_picker_scroll_to_next_month;
	public static final int m3c_date_range_picker_scroll_to_previous_month = R.string.m3c_date_range_picker_scroll_to_previous_month;
	public static final int m3c_date_range_picker_start_headline = R.string.m3c_date_range_picker_start_headline;
	public static final int m3c_date_range_picker_title = R.string.m3c_date_range_picker_title;
	public static final int m3c_dialog = R.string.m3c_dialog;
	public static final int m3c_dropdown_menu_collapsed = R.string.m3c_dropdown_menu_collapsed;
	public static final int m3c_dropdown_menu_expanded = R.string.m3c_dropdown_menu_expanded;
	public static final int m3c_search_bar_search = R.string.m3c_search_bar_search;
	public static final int m3c_snackbar_dismiss = R.string.m3c_snackbar_dismiss;
	public static final int m3c_suggestions_available = R.string.m3c_suggestions_available;
	public static final int m3c_time_picker_am = R.string.m3c_time_picker_am;
	public static final int m3c_time_picker_hour = R.string.m3c_time_picker_hour;
	public static final int m3c_time_picker_hour_24h_suffix = R.string.m3c_time_picker_hour_24h_suffix;
	public static final int m3c_time_picker_hour_selection = R.string.m3c_time_picker_hour_selection;
	public static final int m3c_time_picker_hour_suffix = R.string.m3c_time_picker_hour_suffix;
	public static final int m3c_time_picker_hour_text_field = R.string.m3c_time_picker_hour_text_field;
	public static final int m3c_time_picker_minute = R.string.m3c_time_picker_minute;
	public static final int m3c_time_picker_minute_selection = R.string.m3c_time_picker_minute_selection;
	public static final int m3c_time_picker_minute_suffix = R.string.m3c_time_picker_minute_suffix;
	public static final int m3c_time_picker_minute_text_field = R.string.m3c_time_picker_minute_text_field;
	public static final int m3c_time_picker_period_toggle_description = R.string.m3c_time_picker_period_toggle_description;
	public static final int m3c_time_picker_pm = R.string.m3c_time_picker_pm;
	public static final int m3c_tooltip_long_press_label = R.string.m3c_tooltip_long_press_label;
	public static final int m3c_tooltip_pane_description = R.string.m3c_tooltip_pane_description;
	/**
	 * The material_* fields follow the same inline pattern. Several share suffixes with m3c_* and
	 * mtrl_* fields, such as the time picker am and pm names, but they read different R.string
	 * members.
	 */
	public static final int material_clock_display_divider = R.string.material_clock_display_divider;
	public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;
	public static final int material_hour_selection = R.string.material_hour_selection;
	public static final int material_hour_suffix = R.string.material_hour_suffix;
	public static final int material_minute_selection = R.string.material_minute_selection;
	public static final int material_minute_suffix = R.string.material_minute_suffix;
	public static final int material_motion_easing_accelerated = R.string.material_motion_easing_accelerated;
	public static final int material_motion_easing_decelerated = R.string.material_motion_easing_decelerated;
	public static final int material_motion_easing_emphasized = R.string.material_motion_easing_emphasized;
	public static final int material_motion_easing_linear = R.string.material_motion_easing_linear;
	public static final int material_motion_easing_standard = R.string.material_motion_easing_standard;
	public static final int material_slider_range_end = R.string.material_slider_range_end;
	public static final int material_slider_range_start = R.string.material_slider_range_start;
	public static final int material_timepicker_am = R.string.material_timepicker_am;
	public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;
	public static final int material_timepicker_hour = R.string.material_timepicker_hour;
	public static final int material_timepicker_minute = R.string.material_timepicker_minute;
	public static final int material_timepicker_pm = R.string.material_timepicker_pm;
	public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;
	public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;
	public static final int max_tip = R.string.max_tip;
	public static final int min_unit = R.string.min_unit;
	public static final int minutes = R.string.minutes;
	/**
	 * The mtrl_* fields run up to mtrl_timepicker_confirm. As everywhere else, a field name must
	 * match its R.string member exactly.
	 */
	public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;
	public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
	public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;
	public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
	public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
	public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
	public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;
	public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
	public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
	public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
	public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
	public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;
	public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
	public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
	public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
	public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
	public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
	public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
	public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
	public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;
	public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;
	public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;
	public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
	public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;
	public static final int mtrl_picker_save = R.string.mtrl_picker_save;
	public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
	public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;
	public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;
	public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
	public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;
	public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;
	public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
	public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;
	public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
	public static final int mtrl_timepicker_confirm = R.string.mtrl_timepicker_confirm;
	/**
	 * The multi_stop_* fields use one underscore inside multi_stop. The multistop_* and
	 * multistops_* fields after them are spelled without it. All three spellings are separate
	 * identifiers, and each mirrors R.string exactly.
	 */
	public static final int multi_stop_error_conflicting_addresses_cta = R.string.multi_stop_error_conflicting_addresses_cta;
	public static final int multi_stop_error_conflicting_addresses_message = R.string.multi_stop_error_conflicting_addresses_message;
	public static final int multi_stop_error_conflicting_addresses_title = R.string.multi_stop_error_conflicting_addresses_title;
	/**
	 * Digits inside names, as here and in multistop_50_first_ride_title, are plain characters of
	 * the identifier. This class does nothing with them numerically.
	 */
	public static final int multistop_35_2_rides_title = R.string.multistop_35_2_rides_title;
	public static final int multistop_50_first_ride_title = R.string.multistop_50_first_ride_title;
	public static final int multistop_apply_CTA = R.string.multistop_apply_CTA;
	public static final int multistop_cancel_CTA = R.string.multistop_cancel_CTA;
	public static final int multistop_check_discounts_CTA = R.string.multistop_check_discounts_CTA;
	public static final int multistop_edittext_stops = R.string.multistop_edittext_stops;
	public static final int multistop_promo_code_description = R.string.multistop_promo_code_description;
	public static final int multistop_promo_code_title = R.string.multistop_promo_code_title;
	public static final int multistop_unavailable_promo_code_in_addresses_description = R.string.multistop_unavailable_promo_code_in_addresses_description;
	public static final int multistop_unavailable_promo_code_multistop_service__description = R.string.multistop_unavailable_promo_code_multistop_service__description;
	public static final int multistop_unavailable_promo_code_title = R.string.multistop_unavailable_promo_code_title;
	public static final int multistop_your_discounts_title = R.string.multistop_your_discounts_title;
	/**
	 * The multistops_* fields, with the plural prefix, are separate from the multistop_* fields
	 * above. For example, multistops_cancel_CTA and multistop_cancel_CTA are two distinct fields
	 * reading two distinct R.string members.
	 */
	public static final int multistops_arrival_at = R.string.multistops_arrival_at;
	public static final int multistops_arrival_in = R.string.multistops_arrival_in;
	public static final int multistops_arrived_to_destination = R.string.multistops_arrived_to_destination;
	public static final int multistops_arrived_to_stop2_status = R.string.multistops_arrived_to_stop2_status;
	public static final int multistops_arrived_to_stop_number = R.string.multistops_arrived_to_stop_number;
	public static final int multistops_cancel_CTA = R.string.multistops_cancel_CTA;
	public static final int multistops_cancel_ride_CTA = R.string.multistops_cancel_ride_CTA;
	public static final int multistops_car_type_title = R.string.multistops_car_type_title;
	public static final int multistops_confirm_CTA = R.string.multistops_confirm_CTA;
	public static final int multistops_continue_CTA = R.string.multistops_continue_CTA;
	/**
	 * The trailing _66 makes multistops_continue_CTA_66 a separate field from
	 * multistops_continue_CTA on the line before. Each reads its own R.string member.
	 */
	public static final int multistops_continue_CTA_66 = R.string.multistops_continue_CTA_66;
	public static final int multistops_current_location = R.string.multistops_current_location;
	public static final int multistops_customize_your_ride_title = R.string.multistops_customize_your_ride_title;
	public static final int multistops_driver_arrived_status = R.string.multistops_driver_arrived_status;
	public static final int multistops_driver_on_the_way_status = R.string.multistops_driver_on_the_way_status;
	public static final int multistops_driver_verified = R.string.multistops_driver_verified;
	public static final int multistops_emergency_call_CTA = R.string.multistops_emergency_call_CTA;
	public static final int multistops_en_route_status = R.string.multistops_en_route_status;
	public static final int multistops_gym_label = R.string.multistops_gym_label;
	public static final int multistops_home_label = R.string.multistops_home_label;
	public static final int multistops_itinerary_title = R.string.multistops_itinerary_title;
	public static final int multistops_license_plate = R.string.multistops_license_plate;
	public static final int multistops_looking_for_driver_subtitle = R.string.multistops_looking_for_driver_subtitle;
	public static final int multistops_looking_for_driver_title = R.string.multistops_looking_for_driver_title;
	public static final int multistops_maxstops_error = R.string.multistops_maxstops_error;
	public static final int multistops_options_title = R.string.multistops_options_title;
	public static final int multistops_other_label = R.string.multistops_other_label;
	/**
	 * multistops_payment_method_cash_payment is set inline. It is separate from the blank finals
	 * cash_payment and payment_method, even though its name contains both.
	 */
	public static final int multistops_payment_method_cash_payment = R.string.multistops_payment_method_cash_payment;
	public static final int multistops_pickup_changed_description = R.string.multistops_pickup_changed_description;
	public static final int multistops_pickup_changed_title = R.string.multistops_pickup_changed_title;
	public static final int multistops_price_and_currency = R.string.multistops_price_and_currency;
	public static final int multistops_price_title = R.string.multistops_price_title;
	public static final int multistops_recent_addresses_title = R.string.multistops_recent_addresses_title;
	public static final int multistops_ride_ended_at_stop2 = R.string.multistops_ride_ended_at_stop2;
	public static final int multistops_safety_center_title = R.string.multistops_safety_center_title;
	public static final int multistops_searching_status = R.string.multistops_searching_status;
	public static final int multistops_select_on_the_map = R.string.multistops_select_on_the_map;
	public static final int multistops_select_ride_title = R.string.multistops_select_ride_title;
	public static final int multistops_service_unavailable_error_description = R.string.multistops_service_unavailable_error_description;
	public static final int multistops_service_unavailable_in_area_error = R.string.multistops_service_unavailable_in_area_error;
	public static final int multistops_service_unavailable_title = R.string.multistops_service_unavailable_title;
	public static final int multistops_share_ride_CTA = R.string.multistops_share_ride_CTA;
	public static final int multistops_stop = R.string.multistops_stop;
	public static final int multistops_stop2 = R.string.multistops_stop2;
	public static final int multistops_stops_unavailable_description = R.string.multistops_stops_unavailable_description;
	public static final int multistops_stops_unavailable_title = R.string.multistops_stops_unavailable_title;
	public static final int multistops_support = R.string.multistops_support;
	public static final int multistops_vehicle_model_color = R.string.multistops_vehicle_model_color;
	public static final int multistops_work_label = R.string.multistops_work_label;
	public static final int multistops_you_have_arrived = R.string.multistops_you_have_arrived;
	public static final int navigation_menu = R.string.navigation_menu;
	/**
	 * nbre_place keeps its R.string spelling as it is.
	 */
	public static final int nbre_place = R.string.nbre_place;
	public static final int need_help = R.string.need_help;
	public static final int need_help_text = R.string.need_help_text;
	public static final int no = R.string.no;
	public static final int no_boost = R.string.no_boost;
	/**
	 * Several no_* fields follow, each read from its own R.string member and set inline.
	 */
	public static final int no_comment = R.string.no_comment;
	public static final int no_driver_available = R.string.no_driver_available;
	public static final int no_internet_connection = R.string.no_internet_connection;
	public static final int no_matching_addresses_description = R.string.no_matching_addresses_description;
	public static final int no_matching_addresses_title = R.string.no_matching_addresses_title;
	public static final int no_more_rides_availabe_for_today_description = R.string.no_more_rides_availabe_for_today_description;
	public static final int no_more_rides_availabe_for_today_title = R.string.no_more_rides_availabe_for_today_title;
	public static final int no_promo_code_message = R.string.no_promo_code_message;
	public static final int no_services_available_description = R.string.no_services_available_description;
	public static final int no_services_available_title = R.string.no_services_available_title;
	public static final int no_tip = R.string.no_tip;
	public static final int no_melrivo_nearby = R.string.no_melrivo_nearby;
	public static final int not_available = R.string.not_available;
	public static final int not_selected = R.string.not_selected;
	public static final int noteYourExperience = R.string.noteYourExperience;
	/**
	 * null is a Java literal and cannot be an identifier, so this field is spelled null_. The
	 * field holds an int, not a null reference.
	 */
	public static final int null_ = R.string.null_;
	public static final int off = R.string.off;
	public static final int ok = R.string.ok;
	public static final int on = R.string.on;
	public static final int on_booking = R.string.on_booking;
	public static final int options = R.string.options;
	public static final int other = R.string.other;
	public static final int other_button_label = R.string.other_button_label;
	public static final int otp_paste_code = R.string.otp_paste_code;
	public static final int our_service_is_unavailable_in_this_area = R.string.our_service_is_unavailable_in_this_area;
	/**
	 * The two p2p_status_success_* fields sit beside the top_up_status_success_* fields further
	 * down. They share suffixes but read separate R.string members.
	 */
	public static final int p2p_status_success_title = R.string.p2p_status_success_title;
	public static final int p2p_status_success_transaction_details = R.string.p2p_status_success_transaction_details;
	public static final int paid_waiting_time = R.string.paid_waiting_time;
	public static final int paid_waiting_time_message = R.string.paid_waiting_time_message;
	public static final int password_toggle_content_description = R.string.password_toggle_content_description;
	/**
	 * The four path_password_* fields are set inline like the rest. This class gives them no
	 * meaning beyond the int copied from R.string.
	 */
	public static final int path_password_eye = R.string.path_password_eye;
	public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
	public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
	public static final int path_password_strike_through = R.string.path_password_strike_through;
	/**
	 * The pay and pay_* fields come before payment_error_title and the blank final payment_method
	 * in alphabetical order.
	 */
	public static final int pay = R.string.pay;
	public static final int pay_amount = R.string.pay_amount;
	public static final int pay_amount_waiting = R.string.pay_amount_waiting;
	public static final int pay_now = R.string.pay_now;
	public static final int pay_with = R.string.pay_with;
	public static final int pay_with_details = R.string.pay_with_details;
	public static final int payment_error_title = R.string.payment_error_title;
	/**
	 * payment_method is a blank final, assigned once in the static block. It is distinct from
	 * change_payment_method, which is set inline on its own line.
	 */
	public static final int payment_method;
	public static final int payment_used = R.string.payment_used;
	/**
	 * This lower-case pending is a different field from the capitalised Pending near the top. It
	 * gets its value from the static block, while Pending is set inline.
	 */
	public static final int pending;
	public static final int person = R.string.person;
	public static final int phone_input_label = R.string.phone_input_label;
	public static final int pick_date = R.string.pick_date;
	public static final int pick_hour = R.string.pick_hour;
	public static final int pickup_destination_done = R.string.pickup_destination_done;
	public static final int pickup_destination_search_activity_name = R.string.pickup_destination_search_activity_name;
	public static final int pickup_destination_search_on_map = R.string.pickup_destination_search_on_map;
	public static final int pickup_destination_search_position = R.string.pickup_destination_search_position;
	public static final int pickup_destination_use_my_position = R.string.pickup_destination_use_my_position;
	/**
	 * placeholder is declared without an initializer, because the static block fills it.
	 */
	public static final int placeholder;
	public static final int please_wait = R.string.please_wait;
	/**
	 * The post_rating_custom_tip_* and post_rating_tipping_* fields form two adjacent groups under
	 * post_rating. All of them are set inline.
	 */
	public static final int post_rating_custom_tip_enter_button = R.string.post_rating_custom_tip_enter_button;
	public static final int post_rating_custom_tip_header = R.string.post_rating_custom_tip_header;
	public static final int post_rating_custom_tip_invalid_tip_error = R.string.post_rating_custom_tip_invalid_tip_error;
	public static final int post_rating_custom_tip_label = R.string.post_rating_custom_tip_label;
	public static final int post_rating_custom_tip_range_amount = R.string.post_rating_custom_tip_range_amount;
	public static final int post_rating_custom_tip_range_label = R.string.post_rating_custom_tip_range_label;
	public static final int post_rating_tipping_confirmation_failure_button_cancel = R.string.post_rating_tipping_confirmation_failure_button_cancel;
	public static final int post_rating_tipping_confirmation_failure_button_retry = R.string.post_rating_tipping_confirmation_failure_button_retry;
	public static final int post_rating_tipping_confirmation_failure_description = R.string.post_rating_tipping_confirmation_failure_description;
	public static final int post_rating_tipping_confirmation_failure_title = R.string.post_rating_tipping_confirmation_failure_title;
	public static final int post_rating_tipping_confirmation_success_description = R.string.post_rating_tipping_confirmation_success_description;
	public static final int post_rating_tipping_confirmation_success_title = R.string.post_rating_tipping_confirmation_success_title;
	public static final int post_rating_tipping_enter_tip_clickable = R.string.post_rating_tipping_enter_tip_clickable;
	public static final int post_rating_tipping_payment_confirm = R.string.post_rating_tipping_payment_confirm;
	public static final int post_rating_tipping_payment_confirm_button = R.string.post_rating_tipping_payment_confirm_button;
	public static final int post_rating_tipping_payment_pay_with = R.string.post_rating_tipping_payment_pay_with;
	public static final int post_rating_tipping_payment_title = R.string.post_rating_tipping_payment_title;
	public static final int post_rating_tipping_title = R.string.post_rating_tipping_title;
	public static final int price = R.string.price;
	public static final int price_details = R.string.price_details;
	public static final int price_per_kilometer = R.string.price_per_kilometer;
	public static final int pricing_change = R.string.pricing_change;
	public static final int privacy_policy_text = R.string.privacy_policy_text;
	public static final int promo = R.string.promo;
	public static final int promo_code = R.string.promo_code;
	public static final int qr_personal_description = R.string.qr_personal_description;
	public static final int range_end = R.string.range_end;
	public static final int range_start = R.string.range_start;
	public static final int rateDoneTitle = R.string.rateDoneTitle;
	public static final int rateMelrivo = R.string.rateMelrivo;
	public static final int rate_driver = R.string.rate_driver;
	/**
	 * rating_and_comment is a blank final. It has no link to rider_rating_comments_title, which
	 * reads its own member inline.
	 */
	public static final int rating_and_comment;
	public static final int rational_message_location = R.string.rational_message_location;
	public static final int rationale_ask = R.string.rationale_ask;
	public static final int rationale_ask_again = R.string.rationale_ask_again;
	/**
	 * The rebook_ride_* fields include rebook_ride_canceled, rebook_ride_completed and
	 * rebook_ride_pending. These are separate from the blank finals canceled, completed and
	 * pending.
	 */
	public static final int rebook_ride_activity_title = R.string.rebook_ride_activity_title;
	public static final int rebook_ride_all = R.string.rebook_ride_all;
	public static final int rebook_ride_canceled = R.string.rebook_ride_canceled;
	public static final int rebook_ride_check_addresses_description = R.string.rebook_ride_check_addresses_description;
	public static final int rebook_ride_check_addresses_title = R.string.rebook_ride_check_addresses_title;
	public static final int rebook_ride_close_CTA = R.string.rebook_ride_close_CTA;
	public static final int rebook_ride_completed = R.string.rebook_ride_completed;
	public static final int rebook_ride_modify_addresses_CTA = R.string.rebook_ride_modify_addresses_CTA;
	public static final int rebook_ride_pending = R.string.rebook_ride_pending;
	public static final int rebook_ride_previous_rides_title = R.string.rebook_ride_previous_rides_title;
	public static final int rebook_ride_request_again_CTA = R.string.rebook_ride_request_again_CTA;
	public static final int rebook_ride_scheduled = R.string.rebook_ride_scheduled;
	public static final int rebook_ride_select_another_service_CTA = R.string.rebook_ride_select_another_service_CTA;
	public static final int rebook_ride_service_unavailable_description = R.string.rebook_ride_service_unavailable_description;
	public static final int rebook_ride_service_unavailable_title = R.string.rebook_ride_service_unavailable_title;
	public static final int receive_ride_details = R.string.receive_ride_details;
	public static final int recent_predictions_list_title = R.string.recent_predictions_list_title;
	public static final int reduction_non_accumulative_sorry_text = R.string.reduction_non_accumulative_sorry_text;
	public static final int remind_me_later = R.string.remind_me_later;
	public static final int report_issue_email_placeholder = R.string.report_issue_email_placeholder;
	public static final int request_has_been_saved = R.string.request_has_been_saved;
	public static final int request_invoice = R.string.request_invoice;
	public static final int request_invoice_by_email = R.string.request_invoice_by_email;
	public static final int request_invoice_sent = R.string.request_invoice_sent;
	public static final int request_now = R.string.request_now;
	public static final int request_ride_hint = R.string.request_ride_hint;
	/**
	 * The three request_ride_promo_code_invalid_* fields and
	 * request_ride_promo_code_unavailable_for_booking_message are set inline. They are separate
	 * from PROMO_CODE_UNAVAILABLE.
	 */
	public static final int request_ride_promo_code_invalid_button = R.string.request_ride_promo_code_invalid_button;
	public static final int request_ride_promo_code_invalid_message = R.string.request_ride_promo_code_invalid_message;
	public static final int request_ride_promo_code_invalid_title = R.string.request_ride_promo_code_invalid_title;
	public static final int request_ride_promo_code_unavailable_for_booking_message = R.string.request_ride_promo_code_unavailable_for_booking_message;
	public static final int requesting = R.string.requesting;
	/**
	 * reservation is a blank final. The reservation_* fields after it are set inline, so only they
	 * can become constant variables.
	 */
	public static final int reservation;
	public static final int reservation_choose_date = R.string.reservation_choose_date;
	public static final int reservation_choose_hour = R.string.reservation_choose_hour;
	public static final int reservation_sent = R.string.reservation_sent;
	public static final int reservation_sucess_descp = R.string.reservation_sucess_descp;
	public static final int retry = R.string.retry;
	public static final int ride = R.string.ride;
	public static final int ride_access_safety_features_label = R.string.ride_access_safety_features_label;
	/**
	 * ride_booking_empty_state_description and the title field below it are filled by the static
	 * block. They are declared here in alphabetical order.
	 */
	public static final int ride_booking_empty_state_description;
	public static final int ride_booking_empty_state_title;
	/**
	 * ride_canceled, ride_canceled_ext and ride_canceling are set inline. They have no link to the
	 * blank finals canceled and canceling.
	 */
	public static final int ride_canceled = R.string.ride_canceled;
	public static final int ride_canceled_ext = R.string.ride_canceled_ext;
	public static final int ride_canceling = R.string.ride_canceling;
	/**
	 * The three ride_details_history_* blank finals are declared together here, and the static
	 * block fills them in the same order.
	 */
	public static final int ride_details_history_boost_included;
	public static final int ride_details_history_tip;
	public static final int ride_details_history_total_price;
	public static final int ride_details_title = R.string.ride_details_title;
	public static final int ride_history_boost = R.string.ride_history_boost;
	public static final int ride_history_discount = R.string.ride_history_discount;
	/**
	 * The _76 suffix separates this field from ride_history_discount on the line before. The two
	 * read different R.string members.
	 */
	public static final int ride_history_discount_76 = R.string.ride_history_discount_76;
	/**
	 * ride_history_empty_state_description and ride_history_empty_state_title are blank finals,
	 * declared here between the inline ride_history_* fields.
	 */
	public static final int ride_history_empty_state_description;
	public static final int ride_history_empty_state_title;
	public static final int ride_history_price_details = R.string.ride_history_price_details;
	public static final int ride_history_ride_cost = R.string.ride_history_ride_cost;
	public static final int ride_history_taxes = R.string.ride_history_taxes;
	/**
	 * ride_history_title is a blank final among inline ride_history_* neighbours. Unlike those
	 * neighbours, it can never be a constant variable.
	 */
	public static final int ride_history_title;
	public static final int ride_history_total = R.string.ride_history_total;
	public static final int ride_id = R.string.ride_id;
	public static final int ride_price = R.string.ride_price;
	public static final int ride_shared = R.string.ride_shared;
	public static final int rider_audio_permission_description = R.string.rider_audio_permission_description;
	public static final int rider_audio_permission_title = R.string.rider_audio_permission_title;
	/**
	 * The four rider_cancel_* blank finals are declared here in alphabetical order. The static
	 * block assigns them in a different order, which has no effect.
	 */
	public static final int rider_cancel__ride_CTA;
	public static final int rider_cancel_back_to_ride_CTA;
	public static final int rider_cancel_ride_confirmation_msg;
	public static final int rider_cancel_ride_yes_cancel_CTA;
	/**
	 * The rider_* fields from here onwards are set inline. Their shared prefix ties them together
	 * by name only.
	 */
	public static final int rider_deny_button = R.string.rider_deny_button;
	public static final int rider_emergency_call_description = R.string.rider_emergency_call_description;
	public static final int rider_en_route_status = R.string.rider_en_route_status;
	public static final int rider_only_this_time_button = R.string.rider_only_this_time_button;
	public static final int rider_rating_comments_title = R.string.rider_rating_comments_title;
	public static final int rider_safety_center_description = R.string.rider_safety_center_description;
	public static final int rider_selector_me = R.string.rider_selector_me;
	public static final int rider_selector_someone_else = R.string.rider_selector_someone_else;
	public static final int rider_selector_title = R.string.rider_selector_title;
	public static final int rider_share_more_or_stop_sharing_subtitle = R.string.rider_share_more_or_stop_sharing_subtitle;
	public static final int rider_share_ride_description = R.string.rider_share_ride_description;
	public static final int rider_while_using_app_button = R.string.rider_while_using_app_button;
	public static final int route = R.string.route;
	public static final int safety_center_tooltip = R.string.safety_center_tooltip;
	public static final int save = R.string.save;
	public static final int saved_address_sub_title = R.string.saved_address_sub_title;
	public static final int saved_address_title = R.string.saved_address_title;
	public static final int schedule = R.string.schedule;
	public static final int schedule_a_ride = R.string.schedule_a_ride;
	public static final int scroll_to_see_everything = R.string.scroll_to_see_everything;
	public static final int search = R.string.search;
	public static final int search_country_code = R.string.search_country_code;
	public static final int search_in_progress = R.string.search_in_progress;
	public static final int search_menu_title = R.string.search_menu_title;
	public static final int search_name_or_number_hint = R.string.search_name_or_number_hint;
	public static final int search_position = R.string.search_position;
	public static final int see_my_reservations = R.string.see_my_reservations;
	public static final int select_a_service = R.string.select_a_service;
	public static final int select_app_dialog_title = R.string.select_app_dialog_title;
	public static final int select_method = R.string.select_method;
	public static final int select_new_date = R.string.select_new_date;
	public static final int selected = R.string.selected;
	public static final int selected_saved_address_formatted_address = R.string.selected_saved_address_formatted_address;
	public static final int send = R.string.send;
	public static final int sendWithoutComment = R.string.sendWithoutComment;
	public static final int send_without_tip = R.string.send_without_tip;
	public static final int sending_email = R.string.sending_email;
	public static final int sent = R.string.sent;
	public static final int server_error_text = R.string.server_error_text;
	public static final int server_error_title = R.string.server_error_title;
	public static final int server_not_available = R.string.server_not_available;
	public static final int service_label_tip = R.string.service_label_tip;
	public static final int set_your_location = R.string.set_your_location;
	public static final int share_ride = R.string.share_ride;
	public static final int share_with_more = R.string.share_with_more;
	public static final int share_your_ride_details = R.string.share_your_ride_details;
	public static final int show_your_care = R.string.show_your_care;
	public static final int show_your_reservation = R.string.show_your_reservation;
	/**
	 * The someone_else_* fields make up the largest single group in the class. The
	 * switchrider_addpassenger, switchrider and tutorial sub-prefixes are alphabetical within it,
	 * and every one of them is set inline.
	 */
	public static final int someone_else_different_pickup_cta_for_me = R.string.someone_else_different_pickup_cta_for_me;
	public static final int someone_else_different_pickup_cta_someone_else = R.string.someone_else_different_pickup_cta_someone_else;
	public static final int someone_else_different_pickup_message = R.string.someone_else_different_pickup_message;
	public static final int someone_else_different_pickup_title = R.string.someone_else_different_pickup_title;
	public static final int someone_else_error_handling_b2b = R.string.someone_else_error_handling_b2b;
	public static final int someone_else_request_ride_someone_else = R.string.someone_else_request_ride_someone_else;
	public static final int someone_else_schedule_error_tooltip = R.string.someone_else_schedule_error_tooltip;
	public static final int someone_else_selector_title = R.string.someone_else_selector_title;
	public static final int someone_else_service_unavailable_description = R.string.someone_else_service_unavailable_description;
	public static final int someone_else_service_unavailable_title = R.string.someone_else_service_unavailable_title;
	public static final int someone_else_switchrider_addpassenger_cta_add = R.string.someone_else_switchrider_addpassenger_cta_add;
	public static final int someone_else_switchrider_addpassenger_cta_confirm = R.string.someone_else_switchrider_addpassenger_cta_confirm;
	public static final int someone_else_switchrider_addpassenger_cta_continue = R.string.someone_else_switchrider_addpassenger_cta_continue;
	public static final int someone_else_switchrider_addpassenger_dialog_message = R.string.someone_else_switchrider_addpassenger_dialog_message;
	public static final int someone_else_switchrider_addpassenger_dialog_title = R.string.someone_else_switchrider_addpassenger_dialog_title;
	public static final int someone_else_switchrider_addpassenger_disclaimer = R.string.someone_else_switchrider_addpassenger_disclaimer;
	public static final int someone_else_switchrider_addpassenger_firstname_placeholder = R.string.someone_else_switchrider_addpassenger_firstname_placeholder;
	public static final int someone_else_switchrider_addpassenger_lastname_placeholder = R.string.someone_else_switchrider_addpassenger_lastname_placeholder;
	public static final int someone_else_switchrider_addpassenger_title = R.string.someone_else_switchrider_addpassenger_title;
	public static final int someone_else_switchrider_currentlocation = R.string.someone_else_switchrider_currentlocation;
	public static final int someone_else_switchrider_firstname = R.string.someone_else_switchrider_firstname;
	public static final int someone_else_switchrider_label_gym = R.string.someone_else_switchrider_label_gym;
	public static final int someone_else_switchrider_label_home = R.string.someone_else_switchrider_label_home;
	public static final int someone_else_switchrider_label_other = R.string.someone_else_switchrider_label_other;
	public static final int someone_else_switchrider_label_work = R.string.someone_else_switchrider_label_work;
	public static final int someone_else_switchrider_lastname = R.string.someone_else_switchrider_lastname;
	public static final int someone_else_switchrider_phonenumber = R.string.someone_else_switchrider_phonenumber;
	public static final int someone_else_switchrider_recent_addresses = R.string.someone_else_switchrider_recent_addresses;
	public static final int someone_else_switchrider_select_on_map = R.string.someone_else_switchrider_select_on_map;
	public static final int someone_else_switchrider_who_title = R.string.someone_else_switchrider_who_title;
	public static final int someone_else_tutorial_cta_done = R.string.someone_else_tutorial_cta_done;
	public static final int someone_else_tutorial_message_1 = R.string.someone_else_tutorial_message_1;
	/**
	 * The _algeria variants are separate fields from the unsuffixed tutorial fields next to them,
	 * such as someone_else_tutorial_message_1. Each reads its own R.string member, so this class
	 * never swaps one for the other.
	 */
	public static final int someone_else_tutorial_message_1_algeria = R.string.someone_else_tutorial_message_1_algeria;
	public static final int someone_else_tutorial_message_2 = R.string.someone_else_tutorial_message_2;
	public static final int someone_else_tutorial_message_2_algeria = R.string.someone_else_tutorial_message_2_algeria;
	public static final int someone_else_tutorial_message_3 = R.string.someone_else_tutorial_message_3;
	public static final int someone_else_tutorial_message_3_algeria = R.string.someone_else_tutorial_message_3_algeria;
	public static final int someone_else_tutorial_selector = R.string.someone_else_tutorial_selector;
	public static final int someone_else_tutorial_title_1 = R.string.someone_else_tutorial_title_1;
	public static final int someone_else_tutorial_title_1_algeria = R.string.someone_else_tutorial_title_1_algeria;
	public static final int someone_else_tutorial_title_2 = R.string.someone_else_tutorial_title_2;
	public static final int someone_else_tutorial_title_2_algeria = R.string.someone_else_tutorial_title_2_algeria;
	public static final int someone_else_tutorial_title_3 = R.string.someone_else_tutorial_title_3;
	public static final int someone_else_tutorial_title_3_algeria = R.string.someone_else_tutorial_title_3_algeria;
	public static final int something_went_wrong = R.string.something_went_wrong;
	public static final int sorry = R.string.sorry;
	public static final int start_bs_title = R.string.start_bs_title;
	public static final int starting_point = R.string.starting_point;
	public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
	public static final int stop_sharing = R.string.stop_sharing;
	public static final int stops_unavailable = R.string.stops_unavailable;
	public static final int stops_unavailable_details = R.string.stops_unavailable_details;
	public static final int submit = R.string.submit;
	public static final int switch_role = R.string.switch_role;
	public static final int tab = R.string.tab;
	public static final int tap_to_retry = R.string.tap_to_retry;
	public static final int taxes = R.string.taxes;
	public static final int tell_us_why_cancel = R.string.tell_us_why_cancel;
	/**
	 * template_percent is set inline. The name says nothing here about how any caller formats the
	 * value.
	 */
	public static final int template_percent = R.string.template_percent;
	public static final int thank_you_driver = R.string.thank_you_driver;
	public static final int time_limit_message = R.string.time_limit_message;
	public static final int timing_slots_error_subtitle = R.string.timing_slots_error_subtitle;
	public static final int timing_slots_error_title = R.string.timing_slots_error_title;
	public static final int tip = R.string.tip;
	public static final int tip_label = R.string.tip_label;
	public static final int tip_screen_cancel_button_title = R.string.tip_screen_cancel_button_title;
	public static final int tip_screen_confirm_button_title = R.string.tip_screen_confirm_button_title;
	public static final int title_settings_dialog = R.string.title_settings_dialog;
	public static final int today_at = R.string.today_at;
	public static final int tommorow_at = R.string.tommorow_at;
	public static final int tooltip_description = R.string.tooltip_description;
	public static final int tooltip_label = R.string.tooltip_label;
	/**
	 * The top_up_* fields cover agent, QR, cancellation dialog, e-payment, payment method and
	 * status names. All are set inline, in alphabetical order by suffix.
	 */
	public static final int top_up_agent_desc = R.string.top_up_agent_desc;
	public static final int top_up_agent_qr_cancel = R.string.top_up_agent_qr_cancel;
	public static final int top_up_agent_qr_content = R.string.top_up_agent_qr_content;
	public static final int top_up_agent_qr_exipration_in_minutes = R.string.top_up_agent_qr_exipration_in_minutes;
	public static final int top_up_agent_qr_expire_in = R.string.top_up_agent_qr_expire_in;
	public static final int top_up_agent_qr_expired = R.string.top_up_agent_qr_expired;
	public static final int top_up_agent_qr_fee = R.string.top_up_agent_qr_fee;
	public static final int top_up_agent_qr_generate_new = R.string.top_up_agent_qr_generate_new;
	public static final int top_up_agent_qr_title = R.string.top_up_agent_qr_title;
	public static final int top_up_agent_title = R.string.top_up_agent_title;
	public static final int top_up_cancellation_dialog_destructive_action = R.string.top_up_cancellation_dialog_destructive_action;
	public static final int top_up_cancellation_dialog_dismiss_action = R.string.top_up_cancellation_dialog_dismiss_action;
	public static final int top_up_cancellation_dialog_title = R.string.top_up_cancellation_dialog_title;
	public static final int top_up_content = R.string.top_up_content;
	public static final int top_up_current_balance = R.string.top_up_current_balance;
	public static final int top_up_e_payment_desc = R.string.top_up_e_payment_desc;
	public static final int top_up_e_payment_title = R.string.top_up_e_payment_title;
	public static final int top_up_generate_qr = R.string.top_up_generate_qr;
	public static final int top_up_hint_fee = R.string.top_up_hint_fee;
	public static final int top_up_payment_method_not_specified_des = R.string.top_up_payment_method_not_specified_des;
	public static final int top_up_payment_method_not_specified_title = R.string.top_up_payment_method_not_specified_title;
	public static final int top_up_status_cancelled_title = R.string.top_up_status_cancelled_title;
	public static final int top_up_status_failed_action_button_title = R.string.top_up_status_failed_action_button_title;
	public static final int top_up_status_failed_report_issue = R.string.top_up_status_failed_report_issue;
	public static final int top_up_status_failed_subtitle = R.string.top_up_status_failed_subtitle;
	public static final int top_up_status_failed_title = R.string.top_up_status_failed_title;
	public static final int top_up_status_success_footer = R.string.top_up_status_success_footer;
	public static final int top_up_status_success_go_back_to_transfer = R.string.top_up_status_success_go_back_to_transfer;
	public static final int top_up_status_success_go_home = R.string.top_up_status_success_go_home;
	public static final int top_up_status_success_subtitle = R.string.top_up_status_success_subtitle;
	public static final int top_up_status_success_title = R.string.top_up_status_success_title;
	public static final int top_up_status_success_transaction_details = R.string.top_up_status_success_transaction_details;
	public static final int top_up_title = R.string.top_up_title;
	public static final int top_up_title_next = R.string.top_up_title_next;
	public static final int total = R.string.total;
	public static final int total_price = R.string.total_price;
	/**
	 * The transaction_* and transactions_* fields are separate prefix groups. Among them, the
	 * transaction_status_* fields are distinct from the generic Pending, pending and Confirmed
	 * fields.
	 */
	public static final int transaction_details_date = R.string.transaction_details_date;
	public static final int transaction_details_note = R.string.transaction_details_note;
	public static final int transaction_details_report_issue = R.string.transaction_details_report_issue;
	public static final int transaction_details_status = R.string.transaction_details_status;
	public static final int transaction_item_click_label = R.string.transaction_item_click_label;
	public static final int transaction_status = R.string.transaction_status;
	public static final int transaction_status_cancelled = R.string.transaction_status_cancelled;
	public static final int transaction_status_confirmed = R.string.transaction_status_confirmed;
	public static final int transaction_status_failed = R.string.transaction_status_failed;
	public static final int transaction_status_pending = R.string.transaction_status_pending;
	/**
	 * Each transaction_type_* field copies one R.string member. transaction_type_unknown is an
	 * ordinary field like the rest and gets no special treatment in this class.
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
	public static final int transactions_agent_top_up_title = R.string.transactions_agent_top_up_title;
	public static final int transactions_customer_top_up_title = R.string.transactions_customer_top_up_title;
	public static final int transactions_latest_transactions_title = R.string.transactions_latest_transactions_title;
	public static final int transactions_no_transactions_description = R.string.transactions_no_transactions_description;
	public static final int transactions_pending_transactions_title = R.string.transactions_pending_transactions_title;
	public static final int transactions_screen_title = R.string.transactions_screen_title;
	/**
	 * The nine trip_estimation_* fields form three sets of button_label, message and title. These
	 * cover the address_not_serviceable, location and same_address cases, and each field is set
	 * inline.
	 */
	public static final int trip_estimation_address_not_serviceable_error_button_label = R.string.trip_estimation_address_not_serviceable_error_button_label;
	public static final int trip_estimation_address_not_serviceable_error_message = R.string.trip_estimation_address_not_serviceable_error_message;
	public static final int trip_estimation_address_not_serviceable_error_title = R.string.trip_estimation_address_not_serviceable_error_title;
	public static final int trip_estimation_location_error_button_label = R.string.trip_estimation_location_error_button_label;
	public static final int trip_estimation_location_error_message = R.string.trip_estimation_location_error_message;
	public static final int trip_estimation_location_error_title = R.string.trip_estimation_location_error_title;
	public static final int trip_estimation_same_address_error_button_label = R.string.trip_estimation_same_address_error_button_label;
	public static final int trip_estimation_same_address_error_message = R.string.trip_estimation_same_address_error_message;
	public static final int trip_estimation_same_address_error_title = R.string.trip_estimation_same_address_error_title;
	public static final int trip_sharing_text = R.string.trip_sharing_text;
	public static final int try_again = R.string.try_again;
	/**
	 * try_in_few_secondes keeps the spelling of its R.string member. Changing it on one side only
	 * breaks compilation.
	 */
	public static final int try_in_few_secondes = R.string.try_in_few_secondes;
	public static final int turn_on_location = R.string.turn_on_location;
	public static final int unable_to_reserve_error_message = R.string.unable_to_reserve_error_message;
	public static final int unpaid_ride = R.string.unpaid_ride;
	public static final int unpaid_ride_message = R.string.unpaid_ride_message;
	public static final int use_current_location = R.string.use_current_location;
	public static final int valid_promo_code_message = R.string.valid_promo_code_message;
	public static final int validate = R.string.validate;
	public static final int voucher_active = R.string.voucher_active;
	public static final int voucher_discount = R.string.voucher_discount;
	public static final int vtc_in = R.string.vtc_in;
	public static final int waiting_cost_per_minute = R.string.waiting_cost_per_minute;
	public static final int waiting_time_amount_minute = R.string.waiting_time_amount_minute;
	public static final int waiting_time_billed = R.string.waiting_time_billed;
	/**
	 * wallet_payment is a blank final, filled in the static block.
	 */
	public static final int wallet_payment;
	public static final int why_cancel_the_ride = R.string.why_cancel_the_ride;
	/**
	 * will_receive_email is the second-to-last blank final in declaration order and the last one
	 * assigned in the static block.
	 */
	public static final int will_receive_email;
	public static final int work_button_label = R.string.work_button_label;
	public static final int melrivo = R.string.melrivo;
	public static final int melrivo_need_permission = R.string.melrivo_need_permission;
	public static final int yes = R.string.yes;
	public static final int yes_giveup_ride = R.string.yes_giveup_ride;
	public static final int youArrived = R.string.youArrived;
	public static final int youCanAddComment = R.string.youCanAddComment;
	public static final int you_shared_your_ride = R.string.you_shared_your_ride;
	public static final int you_will_be_contacted = R.string.you_will_be_contacted;
	public static final int you_will_be_notified = R.string.you_will_be_notified;
	public static final int your_driver_will_receive_tip = R.string.your_driver_will_receive_tip;
	public static final int your_experience = R.string.your_experience;
	public static final int your_position = R.string.your_position;
	public static final int your_reservation_will_be = R.string.your_reservation_will_be;
	/**
	 * The class ends on an inline field. Any new field added below must either take an initializer
	 * here or get exactly one assignment in the static block at the top.
	 */
	public static final int your_melrivo = R.string.your_melrivo;
}
