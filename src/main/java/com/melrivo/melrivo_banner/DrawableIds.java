/*
 * Holds drawable ids as public static final int fields that callers read by name. Names are in
 * alphabetical order, and the values rise in the same order, in runs of consecutive numbers
 * separated by jumps. Every field but one gets its value in its declaration and is therefore a
 * compile-time constant. ic_inflow_button_arrow is a blank final instead, set by the static block
 * at the end, which runs once when the class is initialised.
 */
package com.melrivo.melrivo_banner;

/**
 *
 * Constant values for resource IDs of drawables.
 *
 */
public final class DrawableIds
{
    /**
     * The abc_ group is one unbroken run of 79 fields from 2131232624 to 2131232702, each one
     * higher than the line above (2131232702 − 2131232624 + 1 = 79). The Java language inlines
     * compile-time constants into the classes that read them. Changing a value here therefore does
     * not reach callers that were already built until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131232624;
    public static final int abc_action_bar_item_background_material = 2131232625;
    public static final int abc_btn_borderless_material = 2131232626;
    public static final int abc_btn_check_material = 2131232627;
    public static final int abc_btn_check_material_anim = 2131232628;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131232629;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131232630;
    public static final int abc_btn_colored_material = 2131232631;
    public static final int abc_btn_default_mtrl_shape = 2131232632;
    public static final int abc_btn_radio_material = 2131232633;
    public static final int abc_btn_radio_material_anim = 2131232634;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131232635;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131232636;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131232637;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131232638;
    public static final int abc_cab_background_internal_bg = 2131232639;
    public static final int abc_cab_background_top_material = 2131232640;
    public static final int abc_cab_background_top_mtrl_alpha = 2131232641;
    public static final int abc_control_background_material = 2131232642;
    public static final int abc_dialog_material_background = 2131232643;
    public static final int abc_edit_text_material = 2131232644;
    public static final int abc_ic_ab_back_material = 2131232645;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131232646;
    public static final int abc_ic_clear_material = 2131232647;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131232648;
    public static final int abc_ic_go_search_api_material = 2131232649;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131232650;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131232651;
    public static final int abc_ic_menu_overflow_material = 2131232652;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131232653;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131232654;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131232655;
    public static final int abc_ic_search_api_material = 2131232656;
    public static final int abc_ic_voice_search_api_material = 2131232657;
    public static final int abc_item_background_holo_dark = 2131232658;
    public static final int abc_item_background_holo_light = 2131232659;
    public static final int abc_list_divider_material = 2131232660;
    public static final int abc_list_divider_mtrl_alpha = 2131232661;
    public static final int abc_list_focused_holo = 2131232662;
    public static final int abc_list_longpressed_holo = 2131232663;
    public static final int abc_list_pressed_holo_dark = 2131232664;
    public static final int abc_list_pressed_holo_light = 2131232665;
    public static final int abc_list_selector_background_transition_holo_dark = 2131232666;
    public static final int abc_list_selector_background_transition_holo_light = 2131232667;
    public static final int abc_list_selector_disabled_holo_dark = 2131232668;
    public static final int abc_list_selector_disabled_holo_light = 2131232669;
    public static final int abc_list_selector_holo_dark = 2131232670;
    public static final int abc_list_selector_holo_light = 2131232671;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131232672;
    public static final int abc_popup_background_mtrl_mult = 2131232673;
    public static final int abc_ratingbar_indicator_material = 2131232674;
    public static final int abc_ratingbar_material = 2131232675;
    public static final int abc_ratingbar_small_material = 2131232676;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131232677;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131232678;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131232679;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131232680;
    public static final int abc_scrubber_track_mtrl_alpha = 2131232681;
    public static final int abc_seekbar_thumb_material = 2131232682;
    public static final int abc_seekbar_tick_mark_material = 2131232683;
    public static final int abc_seekbar_track_material = 2131232684;
    public static final int abc_spinner_mtrl_am_alpha = 2131232685;
    public static final int abc_spinner_textfield_background_material = 2131232686;
    public static final int abc_star_black_48dp = 2131232687;
    public static final int abc_star_half_black_48dp = 2131232688;
    public static final int abc_switch_thumb_material = 2131232689;
    public static final int abc_switch_track_mtrl_alpha = 2131232690;
    public static final int abc_tab_indicator_material = 2131232691;
    public static final int abc_tab_indicator_mtrl_alpha = 2131232692;
    public static final int abc_text_cursor_material = 2131232693;
    public static final int abc_text_select_handle_left_mtrl = 2131232694;
    public static final int abc_text_select_handle_middle_mtrl = 2131232695;
    public static final int abc_text_select_handle_right_mtrl = 2131232696;
    public static final int abc_textfield_activated_mtrl_alpha = 2131232697;
    public static final int abc_textfield_default_mtrl_alpha = 2131232698;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131232699;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131232700;
    public static final int abc_textfield_search_material = 2131232701;
    public static final int abc_vector_test = 2131232702;
    /**
     * The four tooltip arrows take 2131232736 to 2131232739 in a row. The step up from
     * abc_vector_test (2131232702) skips 33 numbers, so an id cannot be worked out from its
     * neighbour by counting lines.
     */
    public static final int arrow_tooltip_down = 2131232736;
    public static final int arrow_tooltip_left = 2131232737;
    public static final int arrow_tooltip_right = 2131232738;
    public static final int arrow_tootip_up = 2131232739;
    /**
     * Eight consecutive ids, 2131232934 to 2131232941, cover the checkbox and radio states
     * together with the animation fields named for moving between those states.
     */
    public static final int btn_checkbox_checked_mtrl = 2131232934;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232935;
    public static final int btn_checkbox_unchecked_mtrl = 2131232936;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232937;
    public static final int btn_radio_off_mtrl = 2131232938;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131232939;
    public static final int btn_radio_on_mtrl = 2131232940;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131232941;
    /**
     * Flags come in circle and rect pairs, flag_empty included. In every pair here the rect id is
     * the circle id plus one, e.g. flag_algeria_circle 2131233198 and flag_algeria_rect
     * 2131233199. Between countries the values jump (Algeria ends at 2131233199, Canada starts at
     * 2131233235). That plus-one step holds only because of these literals; nothing in the class
     * enforces it.
     */
    public static final int flag_algeria_circle = 2131233198;
    public static final int flag_algeria_rect = 2131233199;
    public static final int flag_canada_circle = 2131233235;
    public static final int flag_canada_rect = 2131233236;
    public static final int flag_egypt_circle = 2131233262;
    public static final int flag_egypt_rect = 2131233263;
    public static final int flag_empty_circle = 2131233265;
    public static final int flag_empty_rect = 2131233266;
    public static final int flag_eu_circle = 2131233271;
    public static final int flag_eu_rect = 2131233272;
    public static final int flag_france_circle = 2131233278;
    public static final int flag_france_rect = 2131233279;
    public static final int flag_morocco_circle = 2131233350;
    public static final int flag_morocco_rect = 2131233351;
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
    public static final int flag_usa_circle = 2131233460;
    public static final int flag_usa_rect = 2131233461;
    /**
     * The ic_ icons are in alphabetical order with rising but non-consecutive values, from
     * ic_alert_circle at 2131233608 up to ic_x_close at 2131234410. The ordering is kept by the
     * literals alone.
     */
    public static final int ic_alert_circle = 2131233608;
    public static final int ic_arrow_back = 2131233614;
    public static final int ic_arrow_down_right = 2131233626;
    public static final int ic_arrow_up_right = 2131233653;
    public static final int ic_bank_note = 2131233668;
    /**
     * Each call answer, answer video and decline icon has a _low sibling. The six ids 2131233704
     * to 2131233709 are consecutive and alternate between the full and _low forms.
     */
    public static final int ic_call_answer = 2131233704;
    public static final int ic_call_answer_low = 2131233705;
    public static final int ic_call_answer_video = 2131233706;
    public static final int ic_call_answer_video_low = 2131233707;
    public static final int ic_call_decline = 2131233708;
    public static final int ic_call_decline_low = 2131233709;
    public static final int ic_camera_component_instance = 2131233711;
    public static final int ic_check = 2131233735;
    public static final int ic_chevron_down = 2131233753;
    public static final int ic_chevron_right = 2131233755;
    public static final int ic_chevron_up = 2131233756;
    public static final int ic_coins_hand = 2131233774;
    public static final int ic_coins_plus = 2131233775;
    public static final int ic_contract = 2131233781;
    public static final int ic_credit_card = 2131233794;
    public static final int ic_double_location_pins = 2131233828;
    public static final int ic_drag = 2131233830;
    public static final int ic_flag = 2131233944;
    /**
     * This blank final has no value in its declaration, so it must be assigned exactly once before
     * static initialisation ends, which the static block does. Because it is not a compile-time
     * constant, callers read it at run time instead of having the number inlined. Unlike the other
     * fields here, it cannot be used as a switch case label or an annotation element value.
     */
    public static final int ic_inflow_button_arrow;
    public static final int ic_invisible = 2131234029;
    public static final int ic_loading = 2131234044;
    public static final int ic_location_netutral_point_up = 2131234048;
    public static final int ic_location_primary_point_up = 2131234052;
    public static final int ic_location_secondary_point_up = 2131234053;
    public static final int ic_lock = 2131234054;
    public static final int ic_map_stop = 2131234085;
    public static final int ic_marker_pin = 2131234087;
    public static final int ic_minus = 2131234108;
    public static final int ic_minus_circle = 2131234109;
    public static final int ic_plus = 2131234216;
    public static final int ic_plus_circle = 2131234217;
    public static final int ic_search = 2131234273;
    public static final int ic_small_minus = 2131234313;
    public static final int ic_small_x = 2131234317;
    public static final int ic_star_full = 2131234330;
    public static final int ic_starting_point = 2131234339;
    public static final int ic_trash = 2131234381;
    public static final int ic_user = 2131234391;
    public static final int ic_visible = 2131234396;
    public static final int ic_x_close = 2131234410;
    /**
     * Thirteen ids run without a gap from 2131234666 to 2131234678.
     * notify_panel_notification_icon_bg takes the last slot because it sorts after every
     * notification_ name.
     */
    public static final int notification_action_background = 2131234666;
    public static final int notification_bg = 2131234667;
    public static final int notification_bg_low = 2131234668;
    public static final int notification_bg_low_normal = 2131234669;
    public static final int notification_bg_low_pressed = 2131234670;
    public static final int notification_bg_normal = 2131234671;
    public static final int notification_bg_normal_pressed = 2131234672;
    public static final int notification_icon_background = 2131234673;
    public static final int notification_oversize_large_icon_bg = 2131234674;
    public static final int notification_template_icon_bg = 2131234675;
    public static final int notification_template_icon_low_bg = 2131234676;
    public static final int notification_tile_bg = 2131234677;
    public static final int notify_panel_notification_icon_bg = 2131234678;
    /**
     * At 2131235064, system_verified lies far past notify_panel_notification_icon_bg (2131234678),
     * another jump that the alphabetical order still follows.
     */
    public static final int system_verified = 2131235064;
    public static final int test_level_drawable = 2131235070;
    /**
     * The dark and light tooltip frames, 2131235083 and 2131235084, close the list with the
     * highest values in the class.
     */
    public static final int tooltip_frame_dark = 2131235083;
    public static final int tooltip_frame_light = 2131235084;

    /**
     * This block runs when DrawableIds is initialised, and reading ic_inflow_button_arrow triggers
     * that. Reading any of the constant fields does not, because their values are already inlined
     * where they are used. Without this block the blank final would stay unassigned and the class
     * would not compile.
     */
    static
    {
        // 2131234018 lies between ic_flag (2131233944) and ic_invisible (2131234029), so this
        // value keeps the same name-sorted, rising order as the rest of the class.
        ic_inflow_button_arrow = 2131234018;
    }
}
