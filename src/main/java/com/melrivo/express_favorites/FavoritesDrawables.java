/*
 * Holds one compile-time int ID constant, which is inlined into every caller.
 */
package com.melrivo.express_favorites;

public final class FavoritesDrawables {
  public static final int ic_express_favorites_empty_state = 2131233878;
}
