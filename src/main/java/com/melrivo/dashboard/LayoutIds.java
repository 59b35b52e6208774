package com.melrivo.dashboard;

/**
 * The layouts that the dashboard's binding classes inflate (written by hand beside them: the
 * build's R holds the numbers aapt gives).
 */
public final class LayoutIds {
    public static final int activity_dashboard = R.layout.activity_dashboard;
    public static final int activity_ride_hailing = R.layout.activity_ride_hailing;
    public static final int bottom_sheet_download_express = R.layout.bottom_sheet_download_express;
    public static final int bottom_sheet_request_location = R.layout.bottom_sheet_request_location;
    public static final int bottom_sheet_root_warning = R.layout.bottom_sheet_root_warning;
    public static final int bottom_sheet_select_location = R.layout.bottom_sheet_select_location;
    public static final int fragment_home_layout = R.layout.fragment_home_layout;
    public static final int tile_current_location = R.layout.tile_current_location;

    private LayoutIds() {
    }
}
