/*
 * Compile-time int ID constants with consecutive values 2132018187 to 2132018192, in sorted-name
 * order; callers get them inlined, so a changed value needs callers recompiled.
 */
package com.melrivo.express_favorites;

public final class FavoritesStrings {
  public static final int favorites_empty_message = 2132018187;

  public static final int favorites_empty_title = 2132018188;

  public static final int favorites_remove_button = 2132018189;

  public static final int favorites_remove_message = 2132018190;

  public static final int favorites_store_closed = 2132018191;

  public static final int favorites_title = 2132018192;
}
