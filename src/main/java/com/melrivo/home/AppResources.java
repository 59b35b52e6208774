/*
 * Collects the home module's layout resource ids under one class, each field holding the R.layout
 * id of the layout file with the same name, so code can refer to all of them through one place.
 */
package com.melrivo.home;

/**
 * The layout ids that home's bindings and adapters read, each copied from R.layout.
 */
public final class AppResources {
  /**
   * Each value is read from R.layout when this class is first initialized, so it always equals the
   * id the build assigned; deleting or renaming a layout file makes its line here fail to compile.
   */
  public static final int banner_list_item = R.layout.banner_list_item;
  public static final int banner_widget = R.layout.banner_widget;
  public static final int coming_soon_service_bottom_sheet_content = R.layout.coming_soon_service_bottom_sheet_content;
  public static final int coming_soon_service_list_item = R.layout.coming_soon_service_list_item;
  public static final int fragment_home_content = R.layout.fragment_home_content;
  public static final int label_item = R.layout.label_item;
  public static final int layout_error = R.layout.layout_error;
  public static final int layout_location_disabled_error = R.layout.layout_location_disabled_error;
  public static final int layout_no_internet = R.layout.layout_no_internet;
  public static final int location_view = R.layout.location_view;
  public static final int loyalty_points_view = R.layout.loyalty_points_view;
  public static final int market_search = R.layout.market_search;
  public static final int ofse_list_item = R.layout.ofse_list_item;
  public static final int ride_search = R.layout.ride_search;
  public static final int services_widget = R.layout.services_widget;
  public static final int single_service_list_item = R.layout.single_service_list_item;
  public static final int slider_widget = R.layout.slider_widget;
  public static final int trips_orders_bottom_sheet_content = R.layout.trips_orders_bottom_sheet_content;
  public static final int trips_orders_details = R.layout.trips_orders_details;
  public static final int wallet_list_item = R.layout.wallet_list_item;
}
