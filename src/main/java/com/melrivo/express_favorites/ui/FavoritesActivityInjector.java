/*
 * FavoritesHiltActivity.inject() casts its generated component to this type and calls inject.
 */
package com.melrivo.express_favorites.ui;

public interface FavoritesActivityInjector {
  void inject(FavoritesActivity favoritesActivity);
}
