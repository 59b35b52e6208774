/*
 * Supplies MelrivoExpressDarkStore from FeatureModule.INSTANCE with no inputs. Each get asks
 * again, and a null result throws NullPointerException.
 */
package com.melrivo.express.di;

import com.melrivo.express.darkstore.MelrivoExpressDarkStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarkstoreProviderFactory implements Factory<MelrivoExpressDarkStore> {
  @Override
  public MelrivoExpressDarkStore get() {
    return provideDarkstoreProvider();
  }

  public static MelrivoExpressDarkStore provideDarkstoreProvider() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMelrivoExpressDarkStore());
  }
}
