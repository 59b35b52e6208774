/*
 * Exposes a Flow of AnalyticsEventSource values obtained from an AnalyticsRepository. get()
 * resolves the repository, and newInstance passes it to AnalyticsModule.provideAnalyticsEvents.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.melrivo.analytics.AnalyticsEventSource;
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.Flow;

public final class AnalyticsFlowFactory implements Factory<Flow<AnalyticsEventSource>> {
  public final javax.inject.Provider<AnalyticsRepository> analyticsDataSourceProvider;

  public AnalyticsFlowFactory(
      javax.inject.Provider<AnalyticsRepository> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  @Override
  public Flow<AnalyticsEventSource> get() {
    return newInstance(analyticsDataSourceProvider.get());
  }

  public static Flow<AnalyticsEventSource> newInstance(
      AnalyticsRepository analyticsDataSource) {
    // A null result from the module is rejected here with a NullPointerException. Each get() calls
    // the module again rather than reusing an earlier flow.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsEvents(analyticsDataSource));
  }
}
