/*
 * Republishes uicommon's layout resource ids as named static ints, each holding the id of the
 * R.layout entry with the same name.
 */
package com.melrivo.uicommon;

/**
 * Layout ids of this module, as compile-time constants taken from the R class that aapt makes.
 */
public final class AppLayoutIds {
    /**
     * These are ids, not views: pass one to a LayoutInflater to build the layout. Renaming or
     * deleting the layout's XML breaks this line at compile time.
     */
    public static final int melrivo_ui_booking_date_picker = R.layout.melrivo_ui_booking_date_picker;
    public static final int melrivo_ui_bottom_sheet_header = R.layout.melrivo_ui_bottom_sheet_header;
    public static final int melrivo_ui_bottom_sheet_header_with_drag = R.layout.melrivo_ui_bottom_sheet_header_with_drag;
    public static final int melrivo_ui_close_button_bottom_sheet = R.layout.melrivo_ui_close_button_bottom_sheet;
    public static final int melrivo_ui_date_picker_row = R.layout.melrivo_ui_date_picker_row;
    public static final int melrivo_ui_time_picker_row = R.layout.melrivo_ui_time_picker_row;
    public static final int melrivo_ui_rating_bar = R.layout.melrivo_ui_rating_bar;
    public static final int melrivo_ui_item_select_list = R.layout.melrivo_ui_item_select_list;
}
