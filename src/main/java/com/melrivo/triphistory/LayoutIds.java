/*
 * Exposes triphistory's layout resource ids as static ints, each equal to the R.layout field of
 * the same name.
 */
package com.melrivo.triphistory;

/**
 * The layout ids that the checked-in binding classes inflate, read from this part's R.
 */
public final class LayoutIds {
    /**
     * These are ids only, so inflating one needs a LayoutInflater. A layout renamed in res must be
     * renamed here as well.
     */
    public static final int activity_trip_details = R.layout.activity_trip_details;
    public static final int activity_trip_history = R.layout.activity_trip_history;
    public static final int bottom_sheet_invoicing = R.layout.bottom_sheet_invoicing;
    public static final int fragment_trip_history = R.layout.fragment_trip_history;
    public static final int item_trip_history = R.layout.item_trip_history;
    public static final int trip_history_list_item = R.layout.trip_history_list_item;
    public static final int trip_history_list_item_load_state = R.layout.trip_history_list_item_load_state;
    public static final int trip_map_view = R.layout.trip_map_view;
}
