/*
 * Holds a fixed table of named int constants in a final class that is read only through its static
 * fields, with no methods or shared state tying the fields together. Each field is a compile-time
 * constant, so Java copies its value into every class that uses it, and a changed number reaches
 * that code only once it is recompiled as well. Renaming or removing a field breaks compilation of
 * every class that refers to it by name.
 */
package branevan.icons;

/** @noinspection ALL*/
public final class IconResources {
  /**
   * Names are in alphabetical order and the values rise strictly with them, from 2131233591 here
   * to 2131234410 for ic_x_close, so every value is distinct; a new entry placed by name needs a
   * value between its neighbours to keep that ordering.
   */
  public static final int ic_activity = 2131233591;
  public static final int ic_alarm_clock = 2131233606;
  public static final int ic_alert_circle = 2131233608;
  public static final int ic_alert_triangle = 2131233609;
  /**
   * Values are not contiguous: ic_arrow_down is 2131233621 and ic_arrow_down_left is 2131233624, a
   * step of 3, so one constant cannot be derived from another by adding an offset; refer to each
   * field by name.
   */
  public static final int ic_arrow_down = 2131233621;
  public static final int ic_arrow_down_left = 2131233624;
  public static final int ic_arrow_down_right = 2131233626;
  public static final int ic_arrow_left = 2131233639;
  public static final int ic_arrow_right = 2131233644;
  public static final int ic_arrow_up = 2131233650;
  public static final int ic_arrow_up_left = 2131233652;
  public static final int ic_arrow_up_right = 2131233653;
  public static final int ic_bar_chart = 2131233670;
  public static final int ic_burger_menu = 2131233692;
  public static final int ic_bus = 2131233693;
  public static final int ic_camera = 2131233710;
  public static final int ic_car = 2131233717;
  public static final int ic_care = 2131233725;
  public static final int ic_chat = 2131233730;
  public static final int ic_check = 2131233735;
  public static final int ic_check_circle = 2131233736;
  public static final int ic_chevron_down = 2131233753;
  public static final int ic_chevron_left = 2131233754;
  public static final int ic_chevron_right = 2131233755;
  public static final int ic_chevron_up = 2131233756;
  public static final int ic_clock = 2131233764;
  public static final int ic_compass = 2131233777;
  public static final int ic_customer_service = 2131233796;
  public static final int ic_dashboard = 2131233800;
  public static final int ic_dashboard_1 = 2131233801;
  public static final int ic_delivery = 2131233809;
  public static final int ic_diversion = 2131233825;
  public static final int ic_double_check = 2131233827;
  public static final int ic_double_location_pins = 2131233828;
  public static final int ic_drag = 2131233830;
  public static final int ic_edit_setting = 2131233836;
  public static final int ic_estimated_time = 2131233852;
  public static final int ic_expand = 2131233854;
  /**
   * The step from ic_expand at 2131233854 to ic_external_link at 2131233920 is 66, the widest in
   * the table, so the values inside that gap belong to no name listed here.
   */
  public static final int ic_external_link = 2131233920;
  public static final int ic_face_id = 2131233924;
  public static final int ic_filter = 2131233941;
  public static final int ic_filter_alternative = 2131233942;
  public static final int ic_fingerprint = 2131233943;
  public static final int ic_flag = 2131233944;
  public static final int ic_globus = 2131233961;
  public static final int ic_hand = 2131233975;
  public static final int ic_heart_empty = 2131233978;
  public static final int ic_heart_full = 2131233980;
  public static final int ic_help = 2131233983;
  public static final int ic_help_circle = 2131233984;
  public static final int ic_history = 2131233985;
  public static final int ic_home = 2131233986;
  public static final int ic_info_circle = 2131234020;
  public static final int ic_kebab_menu = 2131234032;
  public static final int ic_keyboard = 2131234033;
  public static final int ic_launcher_background = 2131234036;
  public static final int ic_launcher_foreground = 2131234037;
  public static final int ic_layout_grid = 2131234038;
  public static final int ic_link = 2131234042;
  public static final int ic_loading = 2131234044;
  public static final int ic_lock = 2131234054;
  public static final int ic_log_in = 2131234060;
  public static final int ic_log_out = 2131234061;
  public static final int ic_map = 2131234075;
  public static final int ic_mark = 2131234086;
  public static final int ic_marker_pin = 2131234087;
  public static final int ic_maximize = 2131234089;
  public static final int ic_meatball_menu = 2131234090;
  public static final int ic_message_circle = 2131234094;
  public static final int ic_message_square = 2131234097;
  public static final int ic_microphone = 2131234102;
  public static final int ic_microphone_mute = 2131234103;
  public static final int ic_minimize = 2131234106;
  public static final int ic_minus = 2131234108;
  public static final int ic_minus_circle = 2131234109;
  public static final int ic_motorbike = 2131234123;
  public static final int ic_move = 2131234124;
  public static final int ic_mute = 2131234129;
  public static final int ic_navigation_pointer = 2131234136;
  public static final int ic_notification = 2131234151;
  public static final int ic_phone = 2131234204;
  public static final int ic_phone_call = 2131234205;
  public static final int ic_pin_circle = 2131234210;
  public static final int ic_placeholder = 2131234214;
  public static final int ic_play = 2131234215;
  public static final int ic_plus = 2131234216;
  public static final int ic_plus_circle = 2131234217;
  public static final int ic_position_shared = 2131234221;
  public static final int ic_power = 2131234223;
  public static final int ic_qr_code = 2131234237;
  public static final int ic_refresh = 2131234247;
  public static final int ic_route = 2131234260;
  public static final int ic_scan = 2131234265;
  public static final int ic_search = 2131234273;
  public static final int ic_send = 2131234281;
  public static final int ic_send_alternative_filled = 2131234282;
  public static final int ic_settings = 2131234289;
  public static final int ic_share = 2131234292;
  public static final int ic_share_position = 2131234297;
  public static final int ic_shield_tick = 2131234302;
  public static final int ic_shrink = 2131234307;
  /**
   * ic_small_check through ic_small_x take the six consecutive values 2131234312 to 2131234317,
   * one of the few unbroken runs; even here, code that steps through them by value would silently
   * pick up the wrong field if any one were renumbered.
   */
  public static final int ic_small_check = 2131234312;
  public static final int ic_small_minus = 2131234313;
  public static final int ic_small_play = 2131234314;
  public static final int ic_small_plus = 2131234315;
  public static final int ic_small_stop = 2131234316;
  public static final int ic_small_x = 2131234317;
  public static final int ic_sos = 2131234319;
  /**
   * The star fields do not form one run: ic_star_empty is 2131234327, ic_star_full 2131234330 and
   * ic_star_half 2131234331, while the three ic_star_small_ fields follow at 2131234335 to
   * 2131234337.
   */
  public static final int ic_star_empty = 2131234327;
  public static final int ic_star_full = 2131234330;
  public static final int ic_star_half = 2131234331;
  public static final int ic_star_small_empty = 2131234335;
  public static final int ic_star_small_filled = 2131234336;
  public static final int ic_star_small_half_filled = 2131234337;
  public static final int ic_start_navigation = 2131234338;
  public static final int ic_starting_point = 2131234339;
  public static final int ic_stop = 2131234351;
  public static final int ic_suitcase = 2131234357;
  public static final int ic_switch = 2131234359;
  public static final int ic_target = 2131234361;
  public static final int ic_tool = 2131234370;
  public static final int ic_unlocked = 2131234389;
  public static final int ic_voice_message = 2131234397;
  public static final int ic_volume_max = 2131234398;
  public static final int ic_x_circle = 2131234409;
  /**
   * ic_x_close holds the last and largest value, 2131234410, one above ic_x_circle; the 126 fields
   * spread over 820 possible values starting at 2131233591, so most values in that range have no
   * field.
   */
  public static final int ic_x_close = 2131234410;
}
