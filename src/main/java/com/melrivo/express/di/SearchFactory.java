/*
 * Builds ExpressSearch from a Context through FeatureModule.INSTANCE. get fetches the Context on
 * each call, and the static provideSearch throws NullPointerException on a null result.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_search.ExpressSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchFactory implements Factory<ExpressSearch> {
  public final Provider<Context> contextProvider;

  public SearchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressSearch get() {
    return provideSearch(contextProvider.get());
  }

  public static ExpressSearch provideSearch(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressSearch(context));
  }
}
