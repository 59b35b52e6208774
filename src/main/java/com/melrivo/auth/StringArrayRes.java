/*
 * Named int constants for three string-array resources, inlined at compile time.
 */
package com.melrivo.auth;

public final class StringArrayRes {
  public static final int check_animation = 2131951654;

  public static final int other_countries = 2131951680;

  public static final int supported_countries = 2131951684;
}
