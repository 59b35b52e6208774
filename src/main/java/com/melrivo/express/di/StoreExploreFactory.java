/*
 * Builds ExpressStoreExplore from a Context through FeatureModule.INSTANCE. get resolves the
 * Context on each call, and the static provideStoreExplore throws NullPointerException on a null
 * result, caching nothing.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_store_explore.ExpressStoreExplore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StoreExploreFactory implements Factory<ExpressStoreExplore> {
  public final Provider<Context> contextProvider;

  public StoreExploreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressStoreExplore get() {
    return provideStoreExplore(contextProvider.get());
  }

  public static ExpressStoreExplore provideStoreExplore(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressStoreExplore(context));
  }
}
