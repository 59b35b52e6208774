/*
 * Builds ExpressAnalytics from a Context through FeatureModule.INSTANCE. get reads the Context
 * from its provider each time and calls the static provideAnalytics, which throws
 * NullPointerException on a null result. No instance is kept between calls.
 */
package com.melrivo.express.di;

import android.content.Context;

import com.melrivo.express_analytics.ExpressAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ExpressAnalytics> {
  public final Provider<Context> contextProvider;

  public AnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpressAnalytics get() {
    return provideAnalytics(contextProvider.get());
  }

  public static ExpressAnalytics provideAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideExpressAnalytics(context));
  }
}
