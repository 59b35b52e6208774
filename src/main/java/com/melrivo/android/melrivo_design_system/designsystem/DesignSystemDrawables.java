/*
 * Copies drawable resource ids from the R class of this same package (none is imported) into named
 * int constants. Each constant holds the id of the R.drawable entry with the same name. All 71
 * fields are listed in name order and fall into four runs: tooltip arrows, country flags, ic_
 * icons and one system_ drawable. Every field names its R entry directly, so renaming or deleting
 * a drawable resource stops this class compiling until the matching field is changed.
 */
package com.melrivo.android.melrivo_design_system.designsystem;

/**
 * Holder for drawable resources.
 */
public final class DesignSystemDrawables {

    /**
     * Four tooltip arrows, one each for down, left, right and up.
     */
    public static final int arrow_tooltip_down = R.drawable.arrow_tooltip_down;
    public static final int arrow_tooltip_left = R.drawable.arrow_tooltip_left;
    public static final int arrow_tooltip_right = R.drawable.arrow_tooltip_right;
    public static final int arrow_tootip_up = R.drawable.arrow_tootip_up;
    /**
     * There are 28 flag fields: 14 names, each with a _circle and a _rect shape. To switch shape
     * for a country, change only the suffix.
     */
    public static final int flag_algeria_circle = R.drawable.flag_algeria_circle;
    public static final int flag_algeria_rect = R.drawable.flag_algeria_rect;
    public static final int flag_canada_circle = R.drawable.flag_canada_circle;
    public static final int flag_canada_rect = R.drawable.flag_canada_rect;
    public static final int flag_egypt_circle = R.drawable.flag_egypt_circle;
    public static final int flag_egypt_rect = R.drawable.flag_egypt_rect;
    /**
     * flag_empty_circle and flag_empty_rect are the only flag pair not named after a place.
     */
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
    /**
     * The 38 ic_ icons start here. Several form pairs by name, such as ic_visible with
     * ic_invisible and ic_plus with ic_plus_circle.
     */
    public static final int ic_alert_circle = R.drawable.ic_alert_circle;
    public static final int ic_arrow_back = R.drawable.ic_arrow_back;
    public static final int ic_arrow_down_right = R.drawable.ic_arrow_down_right;
    public static final int ic_arrow_up_right = R.drawable.ic_arrow_up_right;
    public static final int ic_bank_note = R.drawable.ic_bank_note;
    public static final int ic_camera_component_instance = R.drawable.ic_camera_component_instance;
    public static final int ic_check = R.drawable.ic_check;
    /**
     * Three chevrons, for down, right and up, with no left variant in this class.
     */
    public static final int ic_chevron_down = R.drawable.ic_chevron_down;
    public static final int ic_chevron_right = R.drawable.ic_chevron_right;
    public static final int ic_chevron_up = R.drawable.ic_chevron_up;
    public static final int ic_coins_hand = R.drawable.ic_coins_hand;
    public static final int ic_coins_plus = R.drawable.ic_coins_plus;
    public static final int ic_contract = R.drawable.ic_contract;
    public static final int ic_credit_card = R.drawable.ic_credit_card;
    public static final int ic_double_location_pins = R.drawable.ic_double_location_pins;
    /**
     * DesignSystemStrings has content_description_drag_icon, content_description_loading and
     * content_description_check, which match ic_drag, ic_loading and ic_check by name.
     */
    public static final int ic_drag = R.drawable.ic_drag;
    public static final int ic_flag = R.drawable.ic_flag;
    public static final int ic_invisible = R.drawable.ic_invisible;
    public static final int ic_loading = R.drawable.ic_loading;
    /**
     * These three location pins all end in _point_up and differ only in the word before it.
     */
    public static final int ic_location_netutral_point_up = R.drawable.ic_location_netutral_point_up;
    public static final int ic_location_primary_point_up = R.drawable.ic_location_primary_point_up;
    public static final int ic_location_secondary_point_up = R.drawable.ic_location_secondary_point_up;
    public static final int ic_lock = R.drawable.ic_lock;
    public static final int ic_map_stop = R.drawable.ic_map_stop;
    public static final int ic_marker_pin = R.drawable.ic_marker_pin;
    /**
     * Minus and plus each come plain and with _circle. ic_small_minus further down is a separate
     * resource, not a size of ic_minus.
     */
    public static final int ic_minus = R.drawable.ic_minus;
    public static final int ic_minus_circle = R.drawable.ic_minus_circle;
    public static final int ic_plus = R.drawable.ic_plus;
    public static final int ic_plus_circle = R.drawable.ic_plus_circle;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_small_minus = R.drawable.ic_small_minus;
    public static final int ic_small_x = R.drawable.ic_small_x;
    public static final int ic_star_full = R.drawable.ic_star_full;
    public static final int ic_starting_point = R.drawable.ic_starting_point;
    public static final int ic_trash = R.drawable.ic_trash;
    public static final int ic_user = R.drawable.ic_user;
    public static final int ic_visible = R.drawable.ic_visible;
    public static final int ic_x_close = R.drawable.ic_x_close;
    /**
     * system_verified is the one drawable here with none of the arrow_, flag_ or ic_ prefixes.
     */
    public static final int system_verified = R.drawable.system_verified;

}
