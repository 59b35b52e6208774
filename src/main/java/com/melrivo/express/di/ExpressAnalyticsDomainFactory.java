/*
 * Supplies the AnalyticsEventConsumer from ProvidersModule.INSTANCE with no inputs. Nothing is
 * cached, and a null result throws NullPointerException.
 */
package com.melrivo.express.di;

import com.melrivo.express_analytics.domain.AnalyticsEventConsumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressAnalyticsDomainFactory implements Factory<AnalyticsEventConsumer> {
  @Override
  public AnalyticsEventConsumer get() {
    return provideExpressAnalyticsDomain();
  }

  public static AnalyticsEventConsumer provideExpressAnalyticsDomain() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAnalyticsEventConsumer());
  }
}
