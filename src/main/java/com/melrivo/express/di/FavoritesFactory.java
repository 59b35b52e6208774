/*
 * Supplies FavoritesSdk from FeatureModule.INSTANCE with no inputs. Each get asks again, and a
 * null result throws NullPointerException.
 */
package com.melrivo.express.di;

import com.melrivo.express_favorites.FavoritesSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesFactory implements Factory<FavoritesSdk> {
  @Override
  public FavoritesSdk get() {
    return provideFavorites();
  }

  public static FavoritesSdk provideFavorites() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideFavoritesSdk());
  }
}
