/*
 * Named int constants for the auth package's dimension resources, among them the pv_ item and pin
 * view sizes; each is a compile-time constant, inlined wherever it is read.
 */
package com.melrivo.auth;

public final class DimenRes {
  public static final int common_padding = 2131166093;

  public static final int pv_item_height = 2131166848;

  public static final int pv_item_space = 2131166849;

  public static final int pv_item_width = 2131166850;

  public static final int pv_pin_view_cursor_width = 2131166851;

  public static final int pv_pin_view_item_line_width = 2131166852;

  public static final int pv_pin_view_item_radius = 2131166853;

  public static final int pv_pin_view_item_size = 2131166854;

  public static final int pv_pin_view_item_spacing = 2131166855;
}
