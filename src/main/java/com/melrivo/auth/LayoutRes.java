/*
 * Named int layout constants; DataBinderMapperImpl maps six of them, so activity_auth and
 * back_button get null from its getDataBinder.
 */
package com.melrivo.auth;

public final class LayoutRes {
  public static final int activity_auth = 2131558447;

  public static final int back_button = 2131558494;

  public static final int coutry_list_item = 2131558576;

  public static final int fragment_country = 2131558627;

  public static final int fragment_phone_number = 2131558636;

  public static final int fragment_pin_code = 2131558638;

  public static final int header_list_item = 2131558742;

  public static final int phone_number_input = 2131558908;
}
