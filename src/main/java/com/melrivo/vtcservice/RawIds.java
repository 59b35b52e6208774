/*
 * Compile-time int constants, one per raw entry, whose names cover map styles, animations and
 * other items. Like any static final int set from a literal, each value is inlined into the
 * classes that use it at compile time.
 */
package com.melrivo.vtcservice;

public final class RawIds {
  public static final int countries = 2131951657;

  public static final int current_melrivo_map_style = 2131951658;

  public static final int cut_card_animation = 2131951659;

  public static final int cydclear = 2131951660;

  public static final int cydhelp = 2131951661;

  public static final int delete_card = 2131951662;

  /**
   * The sequence skips values, for example between delete_card and driver_request, so refer to ids
   * by name and never compute them by offset.
   */
  public static final int driver_request = 2131951664;

  public static final int firebase_common_keep = 2131951665;

  public static final int goodbye = 2131951667;

  public static final int grey_melrivo_map_style = 2131951668;

  public static final int lost_connection = 2131951670;

  public static final int lost_connection_food = 2131951671;

  public static final int loyaly_badges_argent_update = 2131951672;

  public static final int loyaly_badges_argent_upgrade = 2131951673;

  public static final int loyaly_badges_bronze_update = 2131951674;

  public static final int loyaly_badges_bronze_upgrade = 2131951675;

  public static final int loyaly_badges_gold_update = 2131951676;

  public static final int loyaly_badges_gold_upgrade = 2131951677;

  public static final int loyaly_badges_platinum_update = 2131951678;

  public static final int orange_melrivo_map_style = 2131951679;

  public static final int search_driver_animation = 2131951682;

  public static final int support_chat = 2131951683;

  public static final int switch_anim = 2131951685;

  public static final int system_loading = 2131951686;
}
