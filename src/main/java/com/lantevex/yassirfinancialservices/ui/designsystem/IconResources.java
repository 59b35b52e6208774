/*
 * Int constants that callers pick by name and pass on as an int, grouped by prefix (commerce_,
 * communication_, content_, finance_, flag_, fs_, general_, logos_, maps_, system_) or standing
 * alone. Values rise in listing order, so each is distinct. Most groups run one apart, but there
 * are gaps between groups and inside some of them, so no constant should be found by adding an
 * offset to another. Each is a static final int with a constant initializer, so its value is
 * copied into calling classes when they compile, and changing one here means recompiling them.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem;

public final class IconResources {
    /**
     * Names are listed alphabetically apart from the last four logos_ entries, and values grow
     * with them: avatar_exclamation 2131232746 is the smallest value and woman_jumping 2131235120
     * the largest.
     */
    public static final int avatar_exclamation = 2131232746;
    public static final int background_code = 2131232763;
    public static final int banking_cashback = 2131232766;
    public static final int cannot_send_money_to_yourself = 2131232952;
    public static final int cash_receipt_and_coin = 2131232953;
    public static final int check_mark_green = 2131232962;
    /**
     * chevron_right 2131232965 is a separate constant from system_chevron_right 2131235015, which
     * is 2050 higher, so the two names are not interchangeable.
     */
    public static final int chevron_right = 2131232965;
    public static final int circle = 2131232967;
    public static final int circle_2 = 2131232968;
    /**
     * commerce_ runs contiguously from 2131233005 to 2131233010, six values.
     */
    public static final int commerce_building = 2131233005;
    public static final int commerce_cooking = 2131233006;
    public static final int commerce_cooking_pot = 2131233007;
    public static final int commerce_food = 2131233008;
    public static final int commerce_shop = 2131233009;
    public static final int commerce_shopping_cart = 2131233010;
    /**
     * communication_ splits into two contiguous runs: six values from 2131233030 to 2131233035,
     * then sixteen from 2131233045 to 2131233060. communication_heart_full plus one is 2131233036,
     * which no constant here holds.
     */
    public static final int communication_camera = 2131233030;
    public static final int communication_care = 2131233031;
    public static final int communication_customer_service = 2131233032;
    public static final int communication_hand = 2131233033;
    public static final int communication_heart_empty = 2131233034;
    public static final int communication_heart_full = 2131233035;
    public static final int communication_message_circle = 2131233045;
    public static final int communication_message_square = 2131233046;
    public static final int communication_microphone = 2131233047;
    public static final int communication_microphone_mute = 2131233048;
    public static final int communication_mute = 2131233049;
    public static final int communication_notification = 2131233050;
    public static final int communication_phone = 2131233051;
    public static final int communication_send = 2131233052;
    /**
     * The star set steps by one through empty, full and half, then the small_empty, small_filled
     * and small_half_filled variants, covering 2131233053 to 2131233058. The small variants spell
     * the full state as filled, so code that builds names from a state word needs both spellings.
     */
    public static final int communication_star_empty = 2131233053;
    public static final int communication_star_full = 2131233054;
    public static final int communication_star_half = 2131233055;
    public static final int communication_star_small_empty = 2131233056;
    public static final int communication_star_small_filled = 2131233057;
    public static final int communication_star_small_half_filled = 2131233058;
    public static final int communication_voice_message = 2131233059;
    public static final int communication_volume_max = 2131233060;
    /**
     * contact_permission_denied_avatar sits at 2131233064 and content_ starts at 2131233066, so
     * this class has no constant at 2131233065.
     */
    public static final int contact_permission_denied_avatar = 2131233064;
    /**
     * content_ is one contiguous run of 27 values, from 2131233066 to 2131233092.
     */
    public static final int content_add_user = 2131233066;
    public static final int content_attachment = 2131233067;
    public static final int content_calendar = 2131233068;
    public static final int content_calendar_check = 2131233069;
    public static final int content_calendar_date = 2131233070;
    public static final int content_calendar_edit = 2131233071;
    public static final int content_calendar_plus = 2131233072;
    public static final int content_contract = 2131233073;
    public static final int content_copy = 2131233074;
    public static final int content_document = 2131233075;
    public static final int content_download = 2131233076;
    public static final int content_edit = 2131233077;
    public static final int content_file = 2131233078;
    public static final int content_inbox = 2131233079;
    /**
     * content_invisible 2131233080 and content_visible 2131233092 are twelve apart, so a show/hide
     * toggle must name both rather than step from one to the other.
     */
    public static final int content_invisible = 2131233080;
    public static final int content_mail = 2131233081;
    public static final int content_menu = 2131233082;
    public static final int content_order_tick = 2131233083;
    public static final int content_pencil = 2131233084;
    public static final int content_receipt = 2131233085;
    public static final int content_share = 2131233086;
    public static final int content_trash = 2131233087;
    public static final int content_upload = 2131233088;
    public static final int content_user = 2131233089;
    public static final int content_user_circle = 2131233090;
    public static final int content_users = 2131233091;
    public static final int content_visible = 2131233092;
    /**
     * empty_contact_list, the two error_ entries and failure_icon are not contiguous: 2131233160,
     * 2131233163, 2131233164 and 2131233171.
     */
    public static final int empty_contact_list = 2131233160;
    public static final int error_connection = 2131233163;
    public static final int error_exclamation = 2131233164;
    public static final int failure_icon = 2131233171;
    /**
     * finance_ is contiguous, fifteen values from 2131233177 to 2131233191. finance_coins
     * 2131233179 and finance_gift 2131233186 are different values from general_coins and
     * general_gift further down.
     */
    public static final int finance_bank = 2131233177;
    public static final int finance_bank_note = 2131233178;
    public static final int finance_coins = 2131233179;
    public static final int finance_coins_hand = 2131233180;
    public static final int finance_coins_plus = 2131233181;
    public static final int finance_credit_card = 2131233182;
    public static final int finance_diamond = 2131233183;
    public static final int finance_dollar = 2131233184;
    public static final int finance_euro = 2131233185;
    public static final int finance_gift = 2131233186;
    public static final int finance_percent = 2131233187;
    public static final int finance_sale = 2131233188;
    public static final int finance_tag = 2131233189;
    public static final int finance_ticket = 2131233190;
    public static final int finance_wallet = 2131233191;
    /**
     * Every flag_ country has a _circle value and a _rect value exactly one above it, for example
     * flag_algeria_circle 2131233198 and flag_algeria_rect 2131233199. The countries themselves
     * are not adjacent: France starts at 2131233278.
     */
    public static final int flag_algeria_circle = 2131233198;
    public static final int flag_algeria_rect = 2131233199;
    public static final int flag_france_circle = 2131233278;
    public static final int flag_france_rect = 2131233279;
    public static final int flag_morocco_circle = 2131233350;
    public static final int flag_morocco_rect = 2131233351;
    /**
     * flag_placeholder 2131233381 sits alone between two countries in both name and value order,
     * and it has no _circle or _rect form.
     */
    public static final int flag_placeholder = 2131233381;
    public static final int flag_saudi_arabia_circle = 2131233401;
    public static final int flag_saudi_arabia_rect = 2131233402;
    public static final int flag_senegal_circle = 2131233404;
    public static final int flag_senegal_rect = 2131233405;
    public static final int flag_south_africa_circle = 2131233417;
    public static final int flag_south_africa_rect = 2131233418;
    public static final int flag_tunisia_circle = 2131233443;
    public static final int flag_tunisia_rect = 2131233444;
    public static final int flag_uae_circle = 2131233450;
    public static final int flag_uae_rect = 2131233451;
    public static final int flag_uk_circle = 2131233453;
    public static final int flag_uk_rect = 2131233454;
    /**
     * fs_ runs contiguously from 2131233474 to 2131233486.
     */
    public static final int fs_add_cart = 2131233474;
    public static final int fs_card_error = 2131233475;
    public static final int fs_cybercrime = 2131233476;
    /**
     * The onboarding illustrations are numbered 13 to 18 in name and occupy 2131233477 to
     * 2131233482. Subtracting 13 from the suffix gives the step from 2131233477; for example, _16
     * gives 3, which is 2131233480.
     */
    public static final int fs_onboarding_illustration_13 = 2131233477;
    public static final int fs_onboarding_illustration_14 = 2131233478;
    public static final int fs_onboarding_illustration_15 = 2131233479;
    public static final int fs_onboarding_illustration_16 = 2131233480;
    public static final int fs_onboarding_illustration_17 = 2131233481;
    public static final int fs_onboarding_illustration_18 = 2131233482;
    public static final int fs_pay = 2131233483;
    public static final int fs_phone_card_paperplane_coins_shield = 2131233484;
    public static final int fs_wallet_alert = 2131233485;
    public static final int fs_wallet_update = 2131233486;
    /**
     * general_ is one contiguous run of 45 values, from 2131233497 to 2131233541.
     */
    public static final int general_add = 2131233497;
    public static final int general_add_address = 2131233498;
    public static final int general_android_root = 2131233499;
    public static final int general_blocked = 2131233500;
    public static final int general_call_center = 2131233501;
    public static final int general_chat = 2131233502;
    public static final int general_coins = 2131233503;
    public static final int general_corn = 2131233504;
    public static final int general_coupon_error = 2131233505;
    public static final int general_done = 2131233506;
    public static final int general_draw_over = 2131233507;
    public static final int general_empty_state = 2131233508;
    public static final int general_error = 2131233509;
    public static final int general_exchange = 2131233510;
    public static final int general_favorite = 2131233511;
    public static final int general_gift = 2131233512;
    public static final int general_gps_error = 2131233513;
    public static final int general_gps_pin = 2131233514;
    public static final int general_info = 2131233515;
    public static final int general_ios_jailbreak = 2131233516;
    /**
     * general_loading 2131233517 is distinct from system_loading 2131235035. Likewise,
     * general_minus 2131233522 differs from system_minus 2131235042, and general_search 2131233533
     * from system_search 2131235053.
     */
    public static final int general_loading = 2131233517;
    public static final int general_location = 2131233518;
    public static final int general_location_not_found = 2131233519;
    /**
     * general_mail 2131233520 and content_mail 2131233081 are separate values.
     */
    public static final int general_mail = 2131233520;
    public static final int general_mail_validation = 2131233521;
    public static final int general_minus = 2131233522;
    public static final int general_no_gps = 2131233523;
    public static final int general_no_internet = 2131233524;
    public static final int general_not_found = 2131233525;
    public static final int general_notifications = 2131233526;
    public static final int general_question = 2131233527;
    public static final int general_rating = 2131233528;
    public static final int general_registration = 2131233529;
    public static final int general_registration_rejected = 2131233530;
    public static final int general_reward = 2131233531;
    public static final int general_safety = 2131233532;
    public static final int general_search = 2131233533;
    public static final int general_search_alt = 2131233534;
    public static final int general_shield = 2131233535;
    public static final int general_update = 2131233536;
    /**
     * general_user 2131233537 differs from content_user 2131233089. The three general_user_
     * variants follow it one apart, up to 2131233540.
     */
    public static final int general_user = 2131233537;
    public static final int general_user_loading = 2131233538;
    public static final int general_user_suspended = 2131233539;
    public static final int general_user_warning = 2131233540;
    public static final int general_verified_user = 2131233541;
    /**
     * There is a gap of 893 values between general_verified_user 2131233541 and
     * insufficient_funds_warning 2131234434.
     */
    public static final int insufficient_funds_warning = 2131234434;
    /**
     * locked_wallet 2131234462 is one below logos_american_express, so the logos_ run starts right
     * after it.
     */
    public static final int locked_wallet = 2131234462;
    /**
     * Most logos_ entries come as _color and _monotone pairs one value apart, such as
     * logos_android_color 2131234464 and logos_android_monotone 2131234465.
     * logos_american_express, logos_instagram, logos_mastercard, logos_paypal, logos_visa and the
     * logos_melrivo entries have no such pair.
     */
    public static final int logos_american_express = 2131234463;
    public static final int logos_android_color = 2131234464;
    public static final int logos_android_monotone = 2131234465;
    public static final int logos_apple_color = 2131234466;
    public static final int logos_apple_monotone = 2131234467;
    public static final int logos_ccp_color = 2131234468;
    public static final int logos_ccp_monotone = 2131234469;
    public static final int logos_cib_color = 2131234470;
    public static final int logos_cib_monotone = 2131234471;
    public static final int logos_cmi_color = 2131234472;
    public static final int logos_cmi_monotone = 2131234473;
    public static final int logos_edahabia_color = 2131234474;
    public static final int logos_edahabia_monotone = 2131234475;
    public static final int logos_facebook_color = 2131234476;
    public static final int logos_facebook_monotone = 2131234477;
    public static final int logos_google_color = 2131234478;
    public static final int logos_google_monotone = 2131234479;
    public static final int logos_instagram = 2131234480;
    public static final int logos_mastercard = 2131234481;
    public static final int logos_messenger_color = 2131234482;
    public static final int logos_messenger_monotone = 2131234483;
    public static final int logos_naps_color = 2131234484;
    public static final int logos_naps_monotone = 2131234485;
    public static final int logos_paydunya_color = 2131234486;
    public static final int logos_payduyna_monotone = 2131234487;
    public static final int logos_paypal = 2131234488;
    public static final int logos_payzone_color = 2131234489;
    public static final int logos_payzone_monotone = 2131234490;
    public static final int logos_peach_payments_color = 2131234491;
    public static final int logos_peach_payments_monotone = 2131234492;
    public static final int logos_twitter_color = 2131234493;
    public static final int logos_twitter_monotone = 2131234494;
    public static final int logos_visa = 2131234495;
    /**
     * This entry and the three after it break alphabetical order by following logos_visa. Their
     * values still continue one by one up to 2131234499, which closes the contiguous logos_ run of
     * 37 values that began at 2131234463.
     */
    public static final int logos_melrivo = 2131234496;
    public static final int logos_melrivo_express = 2131234497;
    /**
     * logos_melrivo_monochrome ends in _monochrome rather than _monotone, and its value 2131234499
     * is three above logos_melrivo 2131234496. Pairing by name or by adjacent value will miss it.
     */
    public static final int logos_melrivo_go = 2131234498;
    public static final int logos_melrivo_monochrome = 2131234499;
    /**
     * maps_ is contiguous, nineteen values from 2131234532 to 2131234550.
     */
    public static final int maps_bus = 2131234532;
    public static final int maps_car = 2131234533;
    public static final int maps_compass = 2131234534;
    public static final int maps_delivery = 2131234535;
    public static final int maps_diversion = 2131234536;
    public static final int maps_double_location_pins = 2131234537;
    public static final int maps_flag = 2131234538;
    public static final int maps_globus = 2131234539;
    public static final int maps_map = 2131234540;
    public static final int maps_mark = 2131234541;
    public static final int maps_marker_pin = 2131234542;
    public static final int maps_motorbike = 2131234543;
    public static final int maps_navigation_pointer = 2131234544;
    public static final int maps_pin_circle = 2131234545;
    public static final int maps_route = 2131234546;
    public static final int maps_start_navigation = 2131234547;
    public static final int maps_starting_point = 2131234548;
    public static final int maps_suitcase = 2131234549;
    public static final int maps_target = 2131234550;
    /**
     * The single entries from money_in_the_air to shopping_money_card are spread apart, from
     * 2131234592 up to 2131234821, and belong to no group.
     */
    public static final int money_in_the_air = 2131234592;
    public static final int p2p_intro_image = 2131234691;
    public static final int paper_airplane = 2131234693;
    public static final int phone_notifications = 2131234699;
    public static final int planet_exclamation = 2131234711;
    public static final int qr_code_scanning = 2131234770;
    public static final int shopping_money_card = 2131234821;
    /**
     * system_ is the longest contiguous run, 70 values from 2131234997 to 2131235066.
     */
    public static final int system_activity = 2131234997;
    public static final int system_alarm_clock = 2131234998;
    public static final int system_alert_circle = 2131234999;
    public static final int system_alert_triangle = 2131235000;
    /**
     * Arrow directions step through down, down_left, down_right, left, right, up, up_left and
     * up_right, covering 2131235001 to 2131235008. Going from system_arrow_down to system_arrow_up
     * takes +5, while the chevrons below take +3 for the same turn, so no single offset maps
     * directions.
     */
    public static final int system_arrow_down = 2131235001;
    public static final int system_arrow_down_left = 2131235002;
    public static final int system_arrow_down_right = 2131235003;
    public static final int system_arrow_left = 2131235004;
    public static final int system_arrow_right = 2131235005;
    public static final int system_arrow_up = 2131235006;
    public static final int system_arrow_up_left = 2131235007;
    public static final int system_arrow_up_right = 2131235008;
    public static final int system_bar_chart = 2131235009;
    public static final int system_burger_menu = 2131235010;
    public static final int system_check = 2131235011;
    public static final int system_check_circle = 2131235012;
    /**
     * Chevrons have no diagonals: down, left, right and up occupy 2131235013 to 2131235016.
     */
    public static final int system_chevron_down = 2131235013;
    public static final int system_chevron_left = 2131235014;
    public static final int system_chevron_right = 2131235015;
    public static final int system_chevron_up = 2131235016;
    public static final int system_clock = 2131235017;
    public static final int system_dashboard = 2131235018;
    public static final int system_double_check = 2131235019;
    public static final int system_edit_setting = 2131235020;
    public static final int system_estimated_time = 2131235021;
    /**
     * system_expand 2131235022 and system_shrink 2131235057 are 35 apart.
     */
    public static final int system_expand = 2131235022;
    public static final int system_external_link = 2131235023;
    public static final int system_face_id = 2131235024;
    public static final int system_filter = 2131235025;
    public static final int system_fingerprint = 2131235026;
    public static final int system_help = 2131235027;
    public static final int system_help_circle = 2131235028;
    public static final int system_history = 2131235029;
    public static final int system_home = 2131235030;
    public static final int system_info_circle = 2131235031;
    public static final int system_kebab_menu = 2131235032;
    public static final int system_keyboard = 2131235033;
    public static final int system_layout_grid = 2131235034;
    public static final int system_loading = 2131235035;
    /**
     * system_lock 2131235036 and system_unlocked 2131235063 are 27 apart, so the pair must be
     * named rather than derived.
     */
    public static final int system_lock = 2131235036;
    /**
     * system_log_in and system_log_out are adjacent, at 2131235037 and 2131235038.
     */
    public static final int system_log_in = 2131235037;
    public static final int system_log_out = 2131235038;
    /**
     * system_maximize 2131235039 and system_minimize 2131235041 have system_meatball_menu between
     * them.
     */
    public static final int system_maximize = 2131235039;
    public static final int system_meatball_menu = 2131235040;
    public static final int system_minimize = 2131235041;
    public static final int system_minus = 2131235042;
    public static final int system_minus_circle = 2131235043;
    public static final int system_move = 2131235044;
    public static final int system_placeholder = 2131235045;
    /**
     * system_plus 2131235046 and system_minus 2131235042 each have a _circle form one above them:
     * 2131235047 and 2131235043.
     */
    public static final int system_plus = 2131235046;
    public static final int system_plus_circle = 2131235047;
    public static final int system_power = 2131235048;
    public static final int system_qr_code = 2131235049;
    public static final int system_refresh = 2131235050;
    public static final int system_scan = 2131235051;
    public static final int system_schield_tick = 2131235052;
    public static final int system_search = 2131235053;
    public static final int system_settings = 2131235054;
    public static final int system_share = 2131235055;
    public static final int system_shield_tick = 2131235056;
    public static final int system_shrink = 2131235057;
    /**
     * The small_ variants check, minus, plus and x run from 2131235058 to 2131235061. They differ
     * from system_check 2131235011, system_minus, system_plus and system_x_close 2131235066.
     */
    public static final int system_small_check = 2131235058;
    public static final int system_small_minus = 2131235059;
    public static final int system_small_plus = 2131235060;
    public static final int system_small_x = 2131235061;
    public static final int system_tool = 2131235062;
    public static final int system_unlocked = 2131235063;
    public static final int system_verified = 2131235064;
    public static final int system_x_circle = 2131235065;
    public static final int system_x_close = 2131235066;
    /**
     * woman_jumping 2131235120 is the last and largest value, 54 above system_x_close.
     */
    public static final int woman_jumping = 2131235120;
}
