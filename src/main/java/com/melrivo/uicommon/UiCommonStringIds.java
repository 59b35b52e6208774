/*
 * Names int constants, each public static final with a literal value, so readers get the values
 * inlined at compile time; names run in string order and values rise with them.
 */
package com.melrivo.uicommon;

public final class UiCommonStringIds {
    /**
     * The three _melrivo_map_style IDs are not adjacent: current, grey and orange are 2131951658,
     * 2131951668 and 2131951679.
     */
    public static final int current_melrivo_map_style = 2131951658;
    public static final int delete_card = 2131951662;
    public static final int driver_request = 2131951664;
    public static final int goodbye = 2131951667;
    public static final int grey_melrivo_map_style = 2131951668;
    public static final int lost_connection = 2131951670;
    public static final int lost_connection_food = 2131951671;
    /**
     * argent, bronze and gold each have an _update and an _upgrade constant one apart, such as
     * gold at 2131951676 and 2131951677; platinum has only _update, at 2131951678.
     */
    public static final int loyaly_badges_argent_update = 2131951672;
    public static final int loyaly_badges_argent_upgrade = 2131951673;
    public static final int loyaly_badges_bronze_update = 2131951674;
    public static final int loyaly_badges_bronze_upgrade = 2131951675;
    public static final int loyaly_badges_gold_update = 2131951676;
    public static final int loyaly_badges_gold_upgrade = 2131951677;
    public static final int loyaly_badges_platinum_update = 2131951678;
    public static final int orange_melrivo_map_style = 2131951679;
    public static final int support_chat = 2131951683;
    public static final int switch_anim = 2131951685;
}
