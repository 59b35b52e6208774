package com.melrivo.account;

/**
 * The layouts that this package's bindings and screens inflate, under the names they use; the first
 * commit gives them no numbers, so they are R's.
 */
public final class LayoutRes {
  public static final int activity_complete_sign_up = R.layout.activity_complete_sign_up;

  public static final int activity_name_submit = R.layout.activity_name_submit;

  public static final int activity_profile = R.layout.activity_profile;

  public static final int activity_update_profile = R.layout.activity_update_profile;

  public static final int bottom_sheet_gender_selection = R.layout.bottom_sheet_gender_selection;

  public static final int fragment_profile = R.layout.fragment_profile;

  public static final int list_item_section = R.layout.list_item_section;

  public static final int list_item_section_title = R.layout.list_item_section_title;

  public static final int loyalty_points_view = R.layout.loyalty_points_view;
}
