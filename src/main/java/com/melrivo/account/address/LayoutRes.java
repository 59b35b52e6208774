/*
 * Gives the address package's code its layout ids under stable constant names; each field holds
 * the same int as its R.layout counterpart, so either can be used. Renaming or deleting a layout
 * file removes the R.layout name and stops the matching line from compiling. Fields are kept in
 * alphabetical order, so a new layout goes between its neighbours.
 */
package com.melrivo.account.address;

/**
 * The layouts that this package's bindings and screens inflate, under the names they use; the first
 * commit gives them no numbers, so they are R's.
 */
public final class LayoutRes {
  /**
   * Seven layouts share the account_express_address prefix, from actions_bottomsheet to search.
   */
  public static final int account_express_address_actions_bottomsheet = R.layout.account_express_address_actions_bottomsheet;

  public static final int account_express_address_details = R.layout.account_express_address_details;

  public static final int account_express_address_list = R.layout.account_express_address_list;

  public static final int account_express_address_list_itemview = R.layout.account_express_address_list_itemview;

  public static final int account_express_address_map = R.layout.account_express_address_map;

  public static final int account_express_address_recent_search_itemview = R.layout.account_express_address_recent_search_itemview;

  public static final int account_express_address_search = R.layout.account_express_address_search;

  /**
   * Six layouts share the account_super prefix: the address book, its item view and the address
   * screens after it.
   */
  public static final int account_super_address_book = R.layout.account_super_address_book;

  public static final int account_super_address_book_itemview = R.layout.account_super_address_book_itemview;

  public static final int account_super_address_list_itemview = R.layout.account_super_address_list_itemview;

  public static final int account_super_address_map = R.layout.account_super_address_map;

  public static final int account_super_address_search = R.layout.account_super_address_search;

  public static final int account_super_manage_address = R.layout.account_super_manage_address;

  /**
   * Three activity layouts follow, add address, address list and map.
   */
  public static final int activity_add_address = R.layout.activity_add_address;

  public static final int activity_address_list = R.layout.activity_address_list;

  public static final int activity_map = R.layout.activity_map;

  /**
   * Five bottom-sheet layouts, from choose_address_type to general_error.
   */
  public static final int bottom_sheet_choose_address_type = R.layout.bottom_sheet_choose_address_type;

  public static final int bottom_sheet_confirm_location = R.layout.bottom_sheet_confirm_location;

  public static final int bottom_sheet_delete_address_confirmation = R.layout.bottom_sheet_delete_address_confirmation;

  public static final int bottom_sheet_direct_save_address = R.layout.bottom_sheet_direct_save_address;

  public static final int bottom_sheet_general_error = R.layout.bottom_sheet_general_error;

  public static final int custom_select_location_button = R.layout.custom_select_location_button;

  /**
   * Two list-item layouts, one for addresses and one for destinations.
   */
  public static final int list_item_address = R.layout.list_item_address;

  public static final int list_item_destination = R.layout.list_item_destination;

  public static final int select_address_type_tile = R.layout.select_address_type_tile;
}
