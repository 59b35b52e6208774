/*
 * Gives the program named int handles for its drawable resources: each public static final int
 * below takes its value from the same-named field of R.drawable, so callers can name a drawable
 * through DrawableRes instead of R. There are no methods and no mutable state. The only work done
 * at run time is class initialization, and because each initializer reads R.drawable alone and
 * none reads another field of this class, the order of declaration never changes any value.
 */
package com.melrivo.home;

/**
 * Holds one int per drawable, each copied from the same-named field of R.drawable. R needs no
 * import because it is resolved from com.melrivo.home, so moving this class to another package
 * needs an import of that R. Every right-hand side must name an existing R.drawable field, so
 * deleting or renaming a drawable resource breaks compilation here until the matching line is
 * changed. The values are Android resource IDs, which can differ between builds, so they suit
 * lookups at run time but should not be stored or sent elsewhere. If the R.drawable fields are
 * compile-time constants, javac copies their values into the code that reads these fields. If they
 * are not, each value is read when this class is initialized, and the fields cannot be used as
 * switch case labels.
 */
public final class DrawableRes {
  /**
   * javac checks only that the right-hand R.drawable field exists, not that it matches the
   * left-hand name. A field whose two names differ still compiles and silently yields another
   * drawable's ID. Keep both sides identical letter for letter when adding or renaming a line.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

  /**
   * An Android resource ID packs three parts into one int as 0xPPTTEEEE: package byte, type byte
   * and entry index. For example, an ID of 0x7f080012 gives id >>> 24 = 0x7f for the package, (id
   * >>> 16) & 0xFF = 0x08 for the type and id & 0xFFFF = 18 for the entry. Every field here comes
   * from R.drawable, so all share one type byte and differ only in the entry.
   */
  public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;

  /**
   * A built resource ID always has a nonzero package byte, so none of these fields holds 0.
   * Callers can therefore use 0, which Android also names Resources.ID_NULL, to mean no drawable
   * without clashing with any value here.
   */
  public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

  /**
   * Each initializer names a different R.drawable field, and aapt gives each resource its own ID.
   * So no two fields of this class hold equal values, and a map keyed by these ints has no
   * collisions.
   */
  public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

  /**
   * These values go to APIs that take a drawable resource ID, such as ContextCompat.getDrawable or
   * ImageView.setImageResource. An int that names no resource in the running APK makes Resources
   * throw Resources.NotFoundException, and that can happen when the number was saved from another
   * build.
   */
  public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;

  /**
   * When the R.drawable values are not constants, the first read of any field here runs the whole
   * static initializer once and assigns every field in declaration order. The JVM's
   * class-initialization lock makes a concurrent first read on another thread wait until all
   * fields are assigned.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

  /**
   * If initialization fails, for example because R's drawable class cannot be loaded, the error
   * appears on first use, and every later read of any field in this class throws
   * NoClassDefFoundError rather than retrying.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

  /**
   * When the values are inlined constants, a caller compiled against an older R keeps the old
   * number even after this class is rebuilt. Only recompiling the caller refreshes it.
   */
  public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

  /**
   * To remember a drawable beyond one build, store its field name and resolve it with
   * Resources.getIdentifier(name, "drawable", packageName). That call returns 0 for an unknown
   * name, so a deleted drawable shows up at run time as 0 instead of as a build error.
   */
  public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

  public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;

  public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;

  /**
   * Several fields can share a name stem, yet each still names its own resource entry. Similar
   * names never imply equal or adjacent IDs, so code must not compute one ID from another by
   * arithmetic.
   */
  public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = R.drawable.abc_control_background_material;

  public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

  public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

  public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

  public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;

  public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

  public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

  public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;

  public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

  public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

  public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

  public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

  public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

  public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

  public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

  public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;

  public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;

  public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;

  public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;

  public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

  public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

  public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

  public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

  public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

  public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

  public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

  public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;

  public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

  public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

  public static final int abc_vector_test = R.drawable.abc_vector_test;

  /**
   * Fields are listed by name, mostly in alphabetical order, and the order exists only for
   * reading. A new drawable can be inserted at its alphabetical place without affecting any
   * existing value.
   */
  public static final int account_circle = R.drawable.account_circle;

  public static final int action_icn_add = R.drawable.action_icn_add;

  public static final int action_icn_arrow_down = R.drawable.action_icn_arrow_down;

  public static final int action_icn_checkmark = R.drawable.action_icn_checkmark;

  public static final int action_icn_cross = R.drawable.action_icn_cross;

  public static final int action_icn_filter = R.drawable.action_icn_filter;

  public static final int action_icn_loading = R.drawable.action_icn_loading;

  public static final int action_icn_poweroff = R.drawable.action_icn_poweroff;

  public static final int action_icn_refresh = R.drawable.action_icn_refresh;

  public static final int action_icn_reorder = R.drawable.action_icn_reorder;

  public static final int action_icn_search = R.drawable.action_icn_search;

  public static final int arrow_tooltip_down = R.drawable.arrow_tooltip_down;

  public static final int arrow_tooltip_left = R.drawable.arrow_tooltip_left;

  public static final int arrow_tooltip_right = R.drawable.arrow_tooltip_right;

  public static final int arrow_tootip_up = R.drawable.arrow_tootip_up;

  public static final int avd_hide_password = R.drawable.avd_hide_password;

  public static final int avd_show_password = R.drawable.avd_show_password;

  public static final int bg_bottom_sheet_dialog_fragment = R.drawable.bg_bottom_sheet_dialog_fragment;

  public static final int bg_bottom_sheet_drag_view_round_corners = R.drawable.bg_bottom_sheet_drag_view_round_corners;

  public static final int bg_grayscale_round_all_12dp = R.drawable.bg_grayscale_round_all_12dp;

  public static final int bg_grayscale_round_top_12dp = R.drawable.bg_grayscale_round_top_12dp;

  public static final int bg_handle = R.drawable.bg_handle;

  public static final int bg_item_global_list = R.drawable.bg_item_global_list;

  public static final int brand_button_selector = R.drawable.brand_button_selector;

  /**
   * The checked, unchecked and transition fields in this run are four independent IDs. Nothing in
   * this class links a state to its transition, so code that switches between them must pick each
   * field by name.
   */
  public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;

  public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;

  public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;

  public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;

  public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;

  public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

  public static final int circle_shape = R.drawable.circle_shape;

  public static final int communication_icn_alert = R.drawable.communication_icn_alert;

  public static final int communication_icn_call = R.drawable.communication_icn_call;

  public static final int communication_icn_call_message = R.drawable.communication_icn_call_message;

  public static final int communication_icn_error = R.drawable.communication_icn_error;

  public static final int communication_icn_message = R.drawable.communication_icn_message;

  public static final int communication_icn_notification = R.drawable.communication_icn_notification;

  public static final int communication_icn_notification_alt = R.drawable.communication_icn_notification_alt;

  public static final int communication_icn_question = R.drawable.communication_icn_question;

  public static final int dark_button_selector = R.drawable.dark_button_selector;

  /**
   * Like every field here, this one is read from R.drawable and holds an ID of the drawable type,
   * whatever its name says.
   */
  public static final int dark_text_color_for_buttons = R.drawable.dark_text_color_for_buttons;

  public static final int design_fab_background = R.drawable.design_fab_background;

  public static final int design_ic_visibility = R.drawable.design_ic_visibility;

  public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

  public static final int design_password_eye = R.drawable.design_password_eye;

  public static final int design_snackbar_background = R.drawable.design_snackbar_background;

  public static final int download_background = R.drawable.download_background;

  public static final int express_client_app_icon = R.drawable.express_client_app_icon;

  public static final int express_driver_app_icon = R.drawable.express_driver_app_icon;

  /**
   * Every stem from flag_algeria to flag_usa has both a _circle and a _rect field. Each is a
   * separate entry with its own ID, and nothing here maps one shape to the other, so code that
   * chooses a shape must name both fields.
   */
  public static final int flag_algeria_circle = R.drawable.flag_algeria_circle;

  public static final int flag_algeria_rect = R.drawable.flag_algeria_rect;

  public static final int flag_canada_circle = R.drawable.flag_canada_circle;

  public static final int flag_canada_rect = R.drawable.flag_canada_rect;

  public static final int flag_egypt_circle = R.drawable.flag_egypt_circle;

  public static final int flag_egypt_rect = R.drawable.flag_egypt_rect;

  public static final int flag_empty_circle = R.drawable.flag_empty_circle;

  public static final int flag_empty_rect = R.drawable.flag_empty_rect;

  public static final int flag_eu_circle = R.drawable.flag_eu_circle;

  public static final int flag_eu_rect = R.drawable.flag_eu_rect;

  public static final int flag_france_circle = R.drawable.flag_france_circle;

  public static final int flag_france_rect = R.drawable.flag_france_rect;

  public static final int flag_morocco_circle = R.drawable.flag_morocco_circle;

  public static final int flag_morocco_rect = R.drawable.flag_morocco_rect;

  public static final int flag_saudi_arabia_circle = R.drawable.flag_saudi_arabia_circle;

  public static final int flag_saudi_arabia_rect = R.drawable.flag_saudi_arabia_rect;

  public static final int flag_senegal_circle = R.drawable.flag_senegal_circle;

  public static final int flag_senegal_rect = R.drawable.flag_senegal_rect;

  public static final int flag_south_africa_circle = R.drawable.flag_south_africa_circle;

  public static final int flag_south_africa_rect = R.drawable.flag_south_africa_rect;

  public static final int flag_tunisia_circle = R.drawable.flag_tunisia_circle;

  public static final int flag_tunisia_rect = R.drawable.flag_tunisia_rect;

  public static final int flag_uae_circle = R.drawable.flag_uae_circle;

  public static final int flag_uae_rect = R.drawable.flag_uae_rect;

  public static final int flag_uk_circle = R.drawable.flag_uk_circle;

  public static final int flag_uk_rect = R.drawable.flag_uk_rect;

  public static final int flag_usa_circle = R.drawable.flag_usa_circle;

  public static final int flag_usa_rect = R.drawable.flag_usa_rect;

  public static final int grey_radius_shape = R.drawable.grey_radius_shape;

  public static final int ic_account_arrow_right = R.drawable.ic_account_arrow_right;

  public static final int ic_account_circle = R.drawable.ic_account_circle;

  public static final int ic_account_logout = R.drawable.ic_account_logout;

  public static final int ic_activities = R.drawable.ic_activities;

  public static final int ic_add = R.drawable.ic_add;

  public static final int ic_add_a_car = R.drawable.ic_add_a_car;

  public static final int ic_add_circle = R.drawable.ic_add_circle;

  public static final int ic_advantages = R.drawable.ic_advantages;

  public static final int ic_advertisement = R.drawable.ic_advertisement;

  public static final int ic_alarm = R.drawable.ic_alarm;

  public static final int ic_alert = R.drawable.ic_alert;

  public static final int ic_alert_circle = R.drawable.ic_alert_circle;

  public static final int ic_android = R.drawable.ic_android;

  public static final int ic_apple = R.drawable.ic_apple;

  public static final int ic_arrow = R.drawable.ic_arrow;

  public static final int ic_arrow_back = R.drawable.ic_arrow_back;

  public static final int ic_arrow_chevron_left = R.drawable.ic_arrow_chevron_left;

  public static final int ic_arrow_chevron_right = R.drawable.ic_arrow_chevron_right;

  public static final int ic_arrow_chevron_up = R.drawable.ic_arrow_chevron_up;

  public static final int ic_arrow_down = R.drawable.ic_arrow_down;

  public static final int ic_arrow_down_right = R.drawable.ic_arrow_down_right;

  public static final int ic_arrow_down_s = R.drawable.ic_arrow_down_s;

  public static final int ic_arrow_down_s_line = R.drawable.ic_arrow_down_s_line;

  public static final int ic_arrow_drop_down = R.drawable.ic_arrow_drop_down;

  public static final int ic_arrow_drop_down_line = R.drawable.ic_arrow_drop_down_line;

  public static final int ic_arrow_drop_left = R.drawable.ic_arrow_drop_left;

  public static final int ic_arrow_drop_left_line = R.drawable.ic_arrow_drop_left_line;

  public static final int ic_arrow_drop_right = R.drawable.ic_arrow_drop_right;

  public static final int ic_arrow_drop_right_line = R.drawable.ic_arrow_drop_right_line;

  public static final int ic_arrow_drop_up = R.drawable.ic_arrow_drop_up;

  public static final int ic_arrow_drop_up_line = R.drawable.ic_arrow_drop_up_line;

  public static final int ic_arrow_expand = R.drawable.ic_arrow_expand;

  public static final int ic_arrow_left = R.drawable.ic_arrow_left;

  public static final int ic_arrow_left_1 = R.drawable.ic_arrow_left_1;

  public static final int ic_arrow_left_line = R.drawable.ic_arrow_left_line;

  public static final int ic_arrow_left_s = R.drawable.ic_arrow_left_s;

  public static final int ic_arrow_left_s_line = R.drawable.ic_arrow_left_s_line;

  public static final int ic_arrow_right = R.drawable.ic_arrow_right;

  public static final int ic_arrow_right_1 = R.drawable.ic_arrow_right_1;

  public static final int ic_arrow_right_line = R.drawable.ic_arrow_right_line;

  public static final int ic_arrow_right_s = R.drawable.ic_arrow_right_s;

  public static final int ic_arrow_right_s_line = R.drawable.ic_arrow_right_s_line;

  public static final int ic_arrow_up = R.drawable.ic_arrow_up;

  public static final int ic_arrow_up_right = R.drawable.ic_arrow_up_right;

  public static final int ic_arrow_up_s = R.drawable.ic_arrow_up_s;

  public static final int ic_arrow_up_s_line = R.drawable.ic_arrow_up_s_line;

  public static final int ic_assistance = R.drawable.ic_assistance;

  public static final int ic_audio_search = R.drawable.ic_audio_search;

  public static final int ic_avatar = R.drawable.ic_avatar;

  public static final int ic_ball_pen = R.drawable.ic_ball_pen;

  public static final int ic_bank = R.drawable.ic_bank;

  public static final int ic_bank_card = R.drawable.ic_bank_card;

  public static final int ic_bank_note = R.drawable.ic_bank_note;

  public static final int ic_banking = R.drawable.ic_banking;

  public static final int ic_bar_chart = R.drawable.ic_bar_chart;

  public static final int ic_bin = R.drawable.ic_bin;

  public static final int ic_book_read = R.drawable.ic_book_read;

  public static final int ic_branded_arrow = R.drawable.ic_branded_arrow;

  public static final int ic_bus = R.drawable.ic_bus;

  public static final int ic_buy_offer_fill = R.drawable.ic_buy_offer_fill;

  public static final int ic_buy_offer_outline = R.drawable.ic_buy_offer_outline;

  public static final int ic_calendar = R.drawable.ic_calendar;

  public static final int ic_calendar_check = R.drawable.ic_calendar_check;

  public static final int ic_calendar_checked = R.drawable.ic_calendar_checked;

  public static final int ic_calendar_edit = R.drawable.ic_calendar_edit;

  public static final int ic_calendar_event = R.drawable.ic_calendar_event;

  public static final int ic_calendar_jump_to = R.drawable.ic_calendar_jump_to;

  public static final int ic_calendar_jump_to_cycle = R.drawable.ic_calendar_jump_to_cycle;

  public static final int ic_calendar_outline = R.drawable.ic_calendar_outline;

  public static final int ic_call_answer = R.drawable.ic_call_answer;

  public static final int ic_call_answer_low = R.drawable.ic_call_answer_low;

  public static final int ic_call_answer_video = R.drawable.ic_call_answer_video;

  public static final int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;

  public static final int ic_call_decline = R.drawable.ic_call_decline;

  public static final int ic_call_decline_low = R.drawable.ic_call_decline_low;

  public static final int ic_camera = R.drawable.ic_camera;

  public static final int ic_camera_component_instance = R.drawable.ic_camera_component_instance;

  public static final int ic_camera_fill = R.drawable.ic_camera_fill;

  public static final int ic_camera_outline = R.drawable.ic_camera_outline;

  public static final int ic_cancel_black = R.drawable.ic_cancel_black;

  public static final int ic_car = R.drawable.ic_car;

  public static final int ic_car_fill = R.drawable.ic_car_fill;

  public static final int ic_car_outline = R.drawable.ic_car_outline;

  public static final int ic_car_pin = R.drawable.ic_car_pin;

  public static final int ic_cart = R.drawable.ic_cart;

  public static final int ic_ccp = R.drawable.ic_ccp;

  public static final int ic_center = R.drawable.ic_center;

  public static final int ic_chat = R.drawable.ic_chat;

  public static final int ic_chat_3_fill = R.drawable.ic_chat_3_fill;

  public static final int ic_chat_voice = R.drawable.ic_chat_voice;

  public static final int ic_check = R.drawable.ic_check;

  public static final int ic_check_circular = R.drawable.ic_check_circular;

  public static final int ic_check_circular_alt = R.drawable.ic_check_circular_alt;

  public static final int ic_check_double = R.drawable.ic_check_double;

  public static final int ic_check_small = R.drawable.ic_check_small;

  public static final int ic_checkbox_circle = R.drawable.ic_checkbox_circle;

  public static final int ic_checkbox_multiple_blank = R.drawable.ic_checkbox_multiple_blank;

  public static final int ic_chevron_down = R.drawable.ic_chevron_down;

  public static final int ic_chevron_right = R.drawable.ic_chevron_right;

  public static final int ic_chevron_up = R.drawable.ic_chevron_up;

  public static final int ic_cib = R.drawable.ic_cib;

  public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

  public static final int ic_close = R.drawable.ic_close;

  public static final int ic_close_circle = R.drawable.ic_close_circle;

  public static final int ic_close_normal = R.drawable.ic_close_normal;

  public static final int ic_close_small = R.drawable.ic_close_small;

  public static final int ic_coins = R.drawable.ic_coins;

  public static final int ic_coins_hand = R.drawable.ic_coins_hand;

  public static final int ic_coins_plus = R.drawable.ic_coins_plus;

  public static final int ic_compass = R.drawable.ic_compass;

  public static final int ic_contract = R.drawable.ic_contract;

  public static final int ic_convert = R.drawable.ic_convert;

  public static final int ic_cooking = R.drawable.ic_cooking;

  public static final int ic_copy = R.drawable.ic_copy;

  /**
   * These are separate entries from the flag_ fields above. A country name shared between the two
   * runs does not make the fields share an ID.
   */
  public static final int ic_country_algeria_round = R.drawable.ic_country_algeria_round;

  public static final int ic_country_france_round = R.drawable.ic_country_france_round;

  public static final int ic_country_morocco_round = R.drawable.ic_country_morocco_round;

  public static final int ic_country_senegal_round = R.drawable.ic_country_senegal_round;

  public static final int ic_country_south_africa_round = R.drawable.ic_country_south_africa_round;

  public static final int ic_country_tunisia_round = R.drawable.ic_country_tunisia_round;

  public static final int ic_coupon = R.drawable.ic_coupon;

  public static final int ic_coupon_filled = R.drawable.ic_coupon_filled;

  public static final int ic_credit_card = R.drawable.ic_credit_card;

  public static final int ic_customer_service = R.drawable.ic_customer_service;

  public static final int ic_dahabia = R.drawable.ic_dahabia;

  public static final int ic_delete_bin = R.drawable.ic_delete_bin;

  public static final int ic_dial = R.drawable.ic_dial;

  public static final int ic_dial_numpad = R.drawable.ic_dial_numpad;

  public static final int ic_dial_numpad_alt = R.drawable.ic_dial_numpad_alt;

  public static final int ic_dial_or_message = R.drawable.ic_dial_or_message;

  public static final int ic_dial_voip = R.drawable.ic_dial_voip;

  public static final int ic_direction = R.drawable.ic_direction;

  public static final int ic_discount_outline = R.drawable.ic_discount_outline;

  public static final int ic_double_location_pins = R.drawable.ic_double_location_pins;

  public static final int ic_download = R.drawable.ic_download;

  public static final int ic_drag = R.drawable.ic_drag;

  public static final int ic_draggable = R.drawable.ic_draggable;

  public static final int ic_drop_down = R.drawable.ic_drop_down;

  public static final int ic_e_bike = R.drawable.ic_e_bike;

  public static final int ic_edit = R.drawable.ic_edit;

  public static final int ic_ellipse_circle = R.drawable.ic_ellipse_circle;

  public static final int ic_email = R.drawable.ic_email;

  public static final int ic_equalizer = R.drawable.ic_equalizer;

  public static final int ic_error_warning = R.drawable.ic_error_warning;

  public static final int ic_estimate = R.drawable.ic_estimate;

  public static final int ic_exit = R.drawable.ic_exit;

  public static final int ic_external_link = R.drawable.ic_external_link;

  public static final int ic_eye = R.drawable.ic_eye;

  public static final int ic_eye_off = R.drawable.ic_eye_off;

  public static final int ic_fab_close = R.drawable.ic_fab_close;

  public static final int ic_facebook = R.drawable.ic_facebook;

  public static final int ic_facebook_circle = R.drawable.ic_facebook_circle;

  public static final int ic_fav_stores = R.drawable.ic_fav_stores;

  public static final int ic_fb_messenger = R.drawable.ic_fb_messenger;

  public static final int ic_file_3 = R.drawable.ic_file_3;

  public static final int ic_file_copy_2 = R.drawable.ic_file_copy_2;

  public static final int ic_file_list_2 = R.drawable.ic_file_list_2;

  public static final int ic_file_list_3 = R.drawable.ic_file_list_3;

  public static final int ic_file_list_3_1 = R.drawable.ic_file_list_3_1;

  public static final int ic_file_paper_2 = R.drawable.ic_file_paper_2;

  public static final int ic_filter = R.drawable.ic_filter;

  public static final int ic_fingerprint = R.drawable.ic_fingerprint;

  public static final int ic_flag = R.drawable.ic_flag;

  public static final int ic_flag_fill = R.drawable.ic_flag_fill;

  public static final int ic_flag_outline = R.drawable.ic_flag_outline;

  public static final int ic_focus = R.drawable.ic_focus;

  public static final int ic_frame_26 = R.drawable.ic_frame_26;

  public static final int ic_gift = R.drawable.ic_gift;

  public static final int ic_globe = R.drawable.ic_globe;

  public static final int ic_google = R.drawable.ic_google;

  public static final int ic_google_colored = R.drawable.ic_google_colored;

  public static final int ic_google_flat = R.drawable.ic_google_flat;

  public static final int ic_grid_view = R.drawable.ic_grid_view;

  public static final int ic_grid_view_highlighted = R.drawable.ic_grid_view_highlighted;

  public static final int ic_group = R.drawable.ic_group;

  public static final int ic_heart = R.drawable.ic_heart;

  public static final int ic_heart_fill = R.drawable.ic_heart_fill;

  public static final int ic_heart_line = R.drawable.ic_heart_line;

  public static final int ic_heart_outline = R.drawable.ic_heart_outline;

  public static final int ic_history = R.drawable.ic_history;

  public static final int ic_home = R.drawable.ic_home;

  public static final int ic_home_alt = R.drawable.ic_home_alt;

  public static final int ic_home_arrow_right = R.drawable.ic_home_arrow_right;

  public static final int ic_home_arrow_up_right = R.drawable.ic_home_arrow_up_right;

  public static final int ic_home_flag = R.drawable.ic_home_flag;

  public static final int ic_home_grocery_retail = R.drawable.ic_home_grocery_retail;

  public static final int ic_home_invisible = R.drawable.ic_home_invisible;

  public static final int ic_home_mobile = R.drawable.ic_home_mobile;

  public static final int ic_home_mobility = R.drawable.ic_home_mobility;

  public static final int ic_home_ofse_button_round_button = R.drawable.ic_home_ofse_button_round_button;

  public static final int ic_home_phone = R.drawable.ic_home_phone;

  public static final int ic_home_plus = R.drawable.ic_home_plus;

  public static final int ic_home_ride_car = R.drawable.ic_home_ride_car;

  public static final int ic_home_shop = R.drawable.ic_home_shop;

  public static final int ic_home_trip_started = R.drawable.ic_home_trip_started;

  public static final int ic_home_visible = R.drawable.ic_home_visible;

  public static final int ic_home_wallet = R.drawable.ic_home_wallet;

  public static final int ic_home_wallet_round_button = R.drawable.ic_home_wallet_round_button;

  /**
   * This line sits out of alphabetical place among the ic_home_ fields. Position has no effect on
   * its value, but a search that relies on the sorted order would miss it.
   */
  public static final int ic_home_melrivo_symbol_logo = R.drawable.ic_home_melrivo_symbol_logo;

  public static final int ic_icon_logo_express = R.drawable.ic_icon_logo_express;

  public static final int ic_icon_logo_go = R.drawable.ic_icon_logo_go;

  public static final int ic_icon_logo_market = R.drawable.ic_icon_logo_market;

  public static final int ic_id_card = R.drawable.ic_id_card;

  public static final int ic_information = R.drawable.ic_information;

  public static final int ic_information_assistance = R.drawable.ic_information_assistance;

  public static final int ic_information_error = R.drawable.ic_information_error;

  public static final int ic_information_help = R.drawable.ic_information_help;

  public static final int ic_information_warning = R.drawable.ic_information_warning;

  public static final int ic_instagram = R.drawable.ic_instagram;

  public static final int ic_invisible = R.drawable.ic_invisible;

  public static final int ic_invite_friend = R.drawable.ic_invite_friend;

  public static final int ic_itinerary = R.drawable.ic_itinerary;

  public static final int ic_keyboard = R.drawable.ic_keyboard;

  public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;

  public static final int ic_keyboard_box = R.drawable.ic_keyboard_box;

  public static final int ic_lifebuoy = R.drawable.ic_lifebuoy;

  public static final int ic_loader = R.drawable.ic_loader;

  public static final int ic_loading = R.drawable.ic_loading;

  public static final int ic_locate_me = R.drawable.ic_locate_me;

  public static final int ic_location_icon = R.drawable.ic_location_icon;

  public static final int ic_location_netutral_point_up = R.drawable.ic_location_netutral_point_up;

  public static final int ic_location_not_allowed = R.drawable.ic_location_not_allowed;

  public static final int ic_location_not_supported = R.drawable.ic_location_not_supported;

  public static final int ic_location_on_grey50_36dp = R.drawable.ic_location_on_grey50_36dp;

  public static final int ic_location_primary_point_up = R.drawable.ic_location_primary_point_up;

  public static final int ic_location_secondary_point_up = R.drawable.ic_location_secondary_point_up;

  public static final int ic_lock = R.drawable.ic_lock;

  public static final int ic_lock_filled = R.drawable.ic_lock_filled;

  public static final int ic_lock_opened = R.drawable.ic_lock_opened;

  public static final int ic_lock_opened_fill = R.drawable.ic_lock_opened_fill;

  public static final int ic_lock_unlock = R.drawable.ic_lock_unlock;

  public static final int ic_logout = R.drawable.ic_logout;

  public static final int ic_logout_circle = R.drawable.ic_logout_circle;

  public static final int ic_loyalty_point = R.drawable.ic_loyalty_point;

  public static final int ic_loyalty_system = R.drawable.ic_loyalty_system;

  public static final int ic_luggage = R.drawable.ic_luggage;

  public static final int ic_m3_chip_check = R.drawable.ic_m3_chip_check;

  public static final int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;

  public static final int ic_m3_chip_close = R.drawable.ic_m3_chip_close;

  public static final int ic_mail = R.drawable.ic_mail;

  public static final int ic_map = R.drawable.ic_map;

  public static final int ic_map_fill = R.drawable.ic_map_fill;

  public static final int ic_map_layers = R.drawable.ic_map_layers;

  public static final int ic_map_outline = R.drawable.ic_map_outline;

  public static final int ic_map_pin = R.drawable.ic_map_pin;

  public static final int ic_map_pin_departure = R.drawable.ic_map_pin_departure;

  public static final int ic_map_pin_destination = R.drawable.ic_map_pin_destination;

  public static final int ic_map_pin_range = R.drawable.ic_map_pin_range;

  public static final int ic_map_stop = R.drawable.ic_map_stop;

  public static final int ic_marker_pin = R.drawable.ic_marker_pin;

  public static final int ic_mastercard = R.drawable.ic_mastercard;

  public static final int ic_menu = R.drawable.ic_menu;

  public static final int ic_menu_burger = R.drawable.ic_menu_burger;

  public static final int ic_menu_more = R.drawable.ic_menu_more;

  public static final int ic_message_fill = R.drawable.ic_message_fill;

  public static final int ic_message_outline = R.drawable.ic_message_outline;

  public static final int ic_messenger = R.drawable.ic_messenger;

  public static final int ic_mic_off = R.drawable.ic_mic_off;

  public static final int ic_mic_on = R.drawable.ic_mic_on;

  public static final int ic_microphone = R.drawable.ic_microphone;

  public static final int ic_microphone_muted = R.drawable.ic_microphone_muted;

  public static final int ic_minimize_box = R.drawable.ic_minimize_box;

  public static final int ic_minus = R.drawable.ic_minus;

  public static final int ic_minus_circle = R.drawable.ic_minus_circle;

  public static final int ic_minus_small = R.drawable.ic_minus_small;

  public static final int ic_money_cash = R.drawable.ic_money_cash;

  public static final int ic_money_coins = R.drawable.ic_money_coins;

  public static final int ic_money_dollar_box = R.drawable.ic_money_dollar_box;

  public static final int ic_money_payment_card = R.drawable.ic_money_payment_card;

  public static final int ic_money_wallet = R.drawable.ic_money_wallet;

  public static final int ic_money_wallet_outline = R.drawable.ic_money_wallet_outline;

  public static final int ic_more = R.drawable.ic_more;

  public static final int ic_more_1 = R.drawable.ic_more_1;

  public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;

  public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

  public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

  public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

  public static final int ic_my_trips = R.drawable.ic_my_trips;

  public static final int ic_naps = R.drawable.ic_naps;

  public static final int ic_navigate_fill = R.drawable.ic_navigate_fill;

  public static final int ic_navigate_outline = R.drawable.ic_navigate_outline;

  public static final int ic_navigation = R.drawable.ic_navigation;

  public static final int ic_new_message_fill = R.drawable.ic_new_message_fill;

  public static final int ic_new_message_outline = R.drawable.ic_new_message_outline;

  public static final int ic_no_internet_connection = R.drawable.ic_no_internet_connection;

  public static final int ic_notification = R.drawable.ic_notification;

  public static final int ic_notification_bell_fill = R.drawable.ic_notification_bell_fill;

  public static final int ic_notification_bell_outline = R.drawable.ic_notification_bell_outline;

  public static final int ic_offer_fill = R.drawable.ic_offer_fill;

  public static final int ic_offer_outline = R.drawable.ic_offer_outline;

  public static final int ic_offers = R.drawable.ic_offers;

  public static final int ic_ongoing_resturant_logo = R.drawable.ic_ongoing_resturant_logo;

  public static final int ic_order = R.drawable.ic_order;

  public static final int ic_order_cancled = R.drawable.ic_order_cancled;

  public static final int ic_order_finished = R.drawable.ic_order_finished;

  public static final int ic_order_on_way = R.drawable.ic_order_on_way;

  public static final int ic_orders_checked = R.drawable.ic_orders_checked;

  public static final int ic_orders_checked_outline = R.drawable.ic_orders_checked_outline;

  public static final int ic_orders_list = R.drawable.ic_orders_list;

  public static final int ic_orders_list_outline = R.drawable.ic_orders_list_outline;

  public static final int ic_paper_document = R.drawable.ic_paper_document;

  public static final int ic_paperwork = R.drawable.ic_paperwork;

  public static final int ic_paperwork_filled = R.drawable.ic_paperwork_filled;

  public static final int ic_paperwork_multiple = R.drawable.ic_paperwork_multiple;

  public static final int ic_password = R.drawable.ic_password;

  public static final int ic_payment = R.drawable.ic_payment;

  public static final int ic_payment_methods = R.drawable.ic_payment_methods;

  public static final int ic_paypal = R.drawable.ic_paypal;

  public static final int ic_percent = R.drawable.ic_percent;

  public static final int ic_person_add_fill = R.drawable.ic_person_add_fill;

  public static final int ic_person_add_outline = R.drawable.ic_person_add_outline;

  public static final int ic_person_fill = R.drawable.ic_person_fill;

  public static final int ic_person_group_fill = R.drawable.ic_person_group_fill;

  public static final int ic_person_group_outline = R.drawable.ic_person_group_outline;

  public static final int ic_person_outline = R.drawable.ic_person_outline;

  public static final int ic_person_silhouette = R.drawable.ic_person_silhouette;

  public static final int ic_personal_info = R.drawable.ic_personal_info;

  public static final int ic_phone = R.drawable.ic_phone;

  public static final int ic_pin = R.drawable.ic_pin;

  public static final int ic_pin_a_b = R.drawable.ic_pin_a_b;

  public static final int ic_pin_alt = R.drawable.ic_pin_alt;

  public static final int ic_pin_distance = R.drawable.ic_pin_distance;

  public static final int ic_placeholder = R.drawable.ic_placeholder;

  public static final int ic_plus = R.drawable.ic_plus;

  public static final int ic_plus_circle = R.drawable.ic_plus_circle;

  public static final int ic_plus_small = R.drawable.ic_plus_small;

  public static final int ic_power_on_off = R.drawable.ic_power_on_off;

  public static final int ic_preparing_order = R.drawable.ic_preparing_order;

  public static final int ic_processing_order = R.drawable.ic_processing_order;

  public static final int ic_pulse = R.drawable.ic_pulse;

  public static final int ic_qr = R.drawable.ic_qr;

  public static final int ic_qr_code = R.drawable.ic_qr_code;

  public static final int ic_question = R.drawable.ic_question;

  public static final int ic_re_order = R.drawable.ic_re_order;

  public static final int ic_refresh = R.drawable.ic_refresh;

  public static final int ic_refresh_line = R.drawable.ic_refresh_line;

  public static final int ic_restaurant = R.drawable.ic_restaurant;

  public static final int ic_retry = R.drawable.ic_retry;

  public static final int ic_roadster = R.drawable.ic_roadster;

  public static final int ic_route_fill = R.drawable.ic_route_fill;

  public static final int ic_scan_banking = R.drawable.ic_scan_banking;

  public static final int ic_scan_car_documents = R.drawable.ic_scan_car_documents;

  public static final int ic_scan_document = R.drawable.ic_scan_document;

  public static final int ic_scan_personal_documents = R.drawable.ic_scan_personal_documents;

  public static final int ic_scan_professional_documents = R.drawable.ic_scan_professional_documents;

  public static final int ic_scan_training_platform = R.drawable.ic_scan_training_platform;

  public static final int ic_search = R.drawable.ic_search;

  public static final int ic_send = R.drawable.ic_send;

  public static final int ic_send_fill = R.drawable.ic_send_fill;

  public static final int ic_send_outline = R.drawable.ic_send_outline;

  public static final int ic_send_plane = R.drawable.ic_send_plane;

  public static final int ic_service = R.drawable.ic_service;

  public static final int ic_settings = R.drawable.ic_settings;

  public static final int ic_settings_cog = R.drawable.ic_settings_cog;

  public static final int ic_settings_nobs = R.drawable.ic_settings_nobs;

  public static final int ic_share = R.drawable.ic_share;

  public static final int ic_share_android_fill = R.drawable.ic_share_android_fill;

  public static final int ic_share_android_outline = R.drawable.ic_share_android_outline;

  public static final int ic_share_forward_box = R.drawable.ic_share_forward_box;

  public static final int ic_share_inbox_box = R.drawable.ic_share_inbox_box;

  public static final int ic_share_sheet = R.drawable.ic_share_sheet;

  public static final int ic_shield_check = R.drawable.ic_shield_check;

  public static final int ic_shopping_bag = R.drawable.ic_shopping_bag;

  public static final int ic_shopping_basket = R.drawable.ic_shopping_basket;

  public static final int ic_shopping_cart = R.drawable.ic_shopping_cart;

  public static final int ic_shut_down_line = R.drawable.ic_shut_down_line;

  public static final int ic_signature = R.drawable.ic_signature;

  public static final int ic_small_minus = R.drawable.ic_small_minus;

  public static final int ic_small_x = R.drawable.ic_small_x;

  public static final int ic_speaker = R.drawable.ic_speaker;

  public static final int ic_speaker_muted = R.drawable.ic_speaker_muted;

  public static final int ic_stack = R.drawable.ic_stack;

  public static final int ic_star = R.drawable.ic_star;

  public static final int ic_star_fill = R.drawable.ic_star_fill;

  public static final int ic_star_full = R.drawable.ic_star_full;

  public static final int ic_star_half = R.drawable.ic_star_half;

  public static final int ic_star_half_s = R.drawable.ic_star_half_s;

  public static final int ic_star_outline = R.drawable.ic_star_outline;

  public static final int ic_star_s = R.drawable.ic_star_s;

  public static final int ic_starting_point = R.drawable.ic_starting_point;

  public static final int ic_steering = R.drawable.ic_steering;

  public static final int ic_steering_wheel = R.drawable.ic_steering_wheel;

  public static final int ic_store = R.drawable.ic_store;

  public static final int ic_subtract = R.drawable.ic_subtract;

  public static final int ic_suitcase = R.drawable.ic_suitcase;

  public static final int ic_takeaway_fill = R.drawable.ic_takeaway_fill;

  public static final int ic_terms_conditions = R.drawable.ic_terms_conditions;

  public static final int ic_time = R.drawable.ic_time;

  public static final int ic_time_alt = R.drawable.ic_time_alt;

  public static final int ic_time_history = R.drawable.ic_time_history;

  public static final int ic_time_histroy = R.drawable.ic_time_histroy;

  public static final int ic_time_outline = R.drawable.ic_time_outline;

  public static final int ic_topup_fill = R.drawable.ic_topup_fill;

  public static final int ic_topup_outline = R.drawable.ic_topup_outline;

  public static final int ic_training_platform = R.drawable.ic_training_platform;

  public static final int ic_transfer_download = R.drawable.ic_transfer_download;

  public static final int ic_transfer_inbox = R.drawable.ic_transfer_inbox;

  public static final int ic_transfer_share = R.drawable.ic_transfer_share;

  public static final int ic_transfer_upload = R.drawable.ic_transfer_upload;

  public static final int ic_trash = R.drawable.ic_trash;

  public static final int ic_trend_down = R.drawable.ic_trend_down;

  public static final int ic_trend_up = R.drawable.ic_trend_up;

  public static final int ic_twitter = R.drawable.ic_twitter;

  public static final int ic_upload = R.drawable.ic_upload;

  public static final int ic_user = R.drawable.ic_user;

  public static final int ic_user_add = R.drawable.ic_user_add;

  public static final int ic_visa = R.drawable.ic_visa;

  public static final int ic_visibility = R.drawable.ic_visibility;

  public static final int ic_visible = R.drawable.ic_visible;

  public static final int ic_volume_mute = R.drawable.ic_volume_mute;

  public static final int ic_volume_up = R.drawable.ic_volume_up;

  public static final int ic_voucher = R.drawable.ic_voucher;

  public static final int ic_voucher_filled = R.drawable.ic_voucher_filled;

  public static final int ic_vouchers = R.drawable.ic_vouchers;

  public static final int ic_wallet = R.drawable.ic_wallet;

  public static final int ic_win_points = R.drawable.ic_win_points;

  public static final int ic_work = R.drawable.ic_work;

  public static final int ic_x_close = R.drawable.ic_x_close;

  public static final int image_error_state = R.drawable.image_error_state;

  public static final int image_internet_error_state = R.drawable.image_internet_error_state;

  public static final int m3_appbar_background = R.drawable.m3_appbar_background;

  public static final int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;

  public static final int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;

  public static final int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;

  public static final int m3_tabs_background = R.drawable.m3_tabs_background;

  public static final int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;

  public static final int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;

  public static final int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;

  public static final int map_icn_car_light = R.drawable.map_icn_car_light;

  public static final int map_icn_flag = R.drawable.map_icn_flag;

  public static final int map_icn_flag_alt = R.drawable.map_icn_flag_alt;

  public static final int map_icn_itinirary = R.drawable.map_icn_itinirary;

  public static final int map_icn_itinirary_alt = R.drawable.map_icn_itinirary_alt;

  public static final int map_icn_localisation = R.drawable.map_icn_localisation;

  public static final int map_icn_map = R.drawable.map_icn_map;

  public static final int map_icn_map_layer = R.drawable.map_icn_map_layer;

  public static final int map_icn_map_outline = R.drawable.map_icn_map_outline;

  public static final int map_icn_position = R.drawable.map_icn_position;

  public static final int map_icn_rider_destination = R.drawable.map_icn_rider_destination;

  public static final int map_icn_rider_pickup = R.drawable.map_icn_rider_pickup;

  public static final int map_icn_user_position = R.drawable.map_icn_user_position;

  public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;

  public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;

  public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;

  public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;

  public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;

  public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;

  public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;

  public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

  public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

  public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;

  public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

  public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;

  public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

  public static final int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;

  public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

  public static final int multiple_select_global_list = R.drawable.multiple_select_global_list;

  public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

  public static final int navigation_icn_arrow_left = R.drawable.navigation_icn_arrow_left;

  public static final int navigation_icn_arrow_right = R.drawable.navigation_icn_arrow_right;

  public static final int navigation_icn_back = R.drawable.navigation_icn_back;

  public static final int navigation_icn_burger = R.drawable.navigation_icn_burger;

  public static final int navigation_icn_close = R.drawable.navigation_icn_close;

  public static final int navigation_icn_dropdown_up_down = R.drawable.navigation_icn_dropdown_up_down;

  public static final int navigation_icn_extra = R.drawable.navigation_icn_extra;

  public static final int navigation_icn_home = R.drawable.navigation_icn_home;

  public static final int navigation_icn_home_fill = R.drawable.navigation_icn_home_fill;

  public static final int navigation_icn_logout = R.drawable.navigation_icn_logout;

  public static final int notification_action_background = R.drawable.notification_action_background;

  public static final int notification_bg = R.drawable.notification_bg;

  public static final int notification_bg_low = R.drawable.notification_bg_low;

  public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

  public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

  public static final int notification_bg_normal = R.drawable.notification_bg_normal;

  public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

  public static final int notification_icon_background = R.drawable.notification_icon_background;

  public static final int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;

  public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

  public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

  public static final int notification_tile_bg = R.drawable.notification_tile_bg;

  public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

  /**
   * The trailing underscore is required because null is a Java literal and cannot be an
   * identifier. The right-hand side shows that the R.drawable field uses the same spelling, so
   * both names must keep the underscore.
   */
  public static final int null_ = R.drawable.null_;

  public static final int one_select_global_list = R.drawable.one_select_global_list;

  public static final int others_icn_add_vehicle = R.drawable.others_icn_add_vehicle;

  public static final int others_icn_messenger = R.drawable.others_icn_messenger;

  public static final int others_icn_user_card = R.drawable.others_icn_user_card;

  public static final int place_holder = R.drawable.place_holder;

  public static final int primary_icn_activity = R.drawable.primary_icn_activity;

  public static final int primary_icn_calendar = R.drawable.primary_icn_calendar;

  public static final int primary_icn_calendar_edit = R.drawable.primary_icn_calendar_edit;

  public static final int primary_icn_calendar_filled = R.drawable.primary_icn_calendar_filled;

  public static final int primary_icn_camera = R.drawable.primary_icn_camera;

  public static final int primary_icn_camera_alt = R.drawable.primary_icn_camera_alt;

  public static final int primary_icn_car = R.drawable.primary_icn_car;

  public static final int primary_icn_car_alt = R.drawable.primary_icn_car_alt;

  public static final int primary_icn_coin = R.drawable.primary_icn_coin;

  public static final int primary_icn_coupon = R.drawable.primary_icn_coupon;

  public static final int primary_icn_documents = R.drawable.primary_icn_documents;

  public static final int primary_icn_download = R.drawable.primary_icn_download;

  public static final int primary_icn_email = R.drawable.primary_icn_email;

  public static final int primary_icn_eye = R.drawable.primary_icn_eye;

  public static final int primary_icn_gift = R.drawable.primary_icn_gift;

  public static final int primary_icn_globe = R.drawable.primary_icn_globe;

  public static final int primary_icn_groups = R.drawable.primary_icn_groups;

  public static final int primary_icn_help = R.drawable.primary_icn_help;

  public static final int primary_icn_inbox = R.drawable.primary_icn_inbox;

  public static final int primary_icn_invite = R.drawable.primary_icn_invite;

  public static final int primary_icn_kitchen = R.drawable.primary_icn_kitchen;

  public static final int primary_icn_location_pin = R.drawable.primary_icn_location_pin;

  public static final int primary_icn_luggage = R.drawable.primary_icn_luggage;

  public static final int primary_icn_outbox = R.drawable.primary_icn_outbox;

  public static final int primary_icn_passengers = R.drawable.primary_icn_passengers;

  public static final int primary_icn_password = R.drawable.primary_icn_password;

  public static final int primary_icn_point_ab = R.drawable.primary_icn_point_ab;

  public static final int primary_icn_rider = R.drawable.primary_icn_rider;

  public static final int primary_icn_rider_alt = R.drawable.primary_icn_rider_alt;

  public static final int primary_icn_settings = R.drawable.primary_icn_settings;

  public static final int primary_icn_settings_nobs = R.drawable.primary_icn_settings_nobs;

  public static final int primary_icn_signature = R.drawable.primary_icn_signature;

  public static final int primary_icn_star = R.drawable.primary_icn_star;

  public static final int primary_icn_star_alt = R.drawable.primary_icn_star_alt;

  public static final int primary_icn_steering_wheel = R.drawable.primary_icn_steering_wheel;

  public static final int primary_icn_timer = R.drawable.primary_icn_timer;

  public static final int primary_icn_wallet_fill = R.drawable.primary_icn_wallet_fill;

  public static final int profile_card_background = R.drawable.profile_card_background;

  public static final int round_rectangle = R.drawable.round_rectangle;

  public static final int round_selected_rectangle = R.drawable.round_selected_rectangle;

  public static final int search_icon = R.drawable.search_icon;

  public static final int search_round_rectangle = R.drawable.search_round_rectangle;

  public static final int secondary_button_selector = R.drawable.secondary_button_selector;

  public static final int service_view_overlay_background = R.drawable.service_view_overlay_background;

  public static final int system_verified = R.drawable.system_verified;

  public static final int test_level_drawable = R.drawable.test_level_drawable;

  public static final int text_view_selector = R.drawable.text_view_selector;

  public static final int toolbar_circle_shape = R.drawable.toolbar_circle_shape;

  public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

  public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

  public static final int unselect_global_list = R.drawable.unselect_global_list;

  public static final int wallet_round_button = R.drawable.wallet_round_button;

  public static final int white_text_color_for_buttons = R.drawable.white_text_color_for_buttons;

  /**
   * This line is declared after white_text_color_for_buttons, outside the alphabetical run. Its
   * position decides only when its initializer runs in the non-constant case, and no other
   * initializer depends on it.
   */
  public static final int melrivo_ui_close_container_bg = R.drawable.melrivo_ui_close_container_bg;
}
