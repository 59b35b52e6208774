package com.lantevex.yassirfinancialservices.data.analytics;

import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link AnalyticsRepositoryImpl} with the necessary dependencies.
 */
public final class AnalyticsFactory implements Factory<AnalyticsRepositoryImpl> {
  /**
   * The data source for analytics events, provided as a Provider for dependency injection.
   */
  public final Provider<AnalyticsMemoryDataSource> dataSource;

  /**
   * Constructor to initialize the factory with a Provider for AnalyticsMemoryDataSource.
   *
   * @param dataSource Provider for the analytics memory data source, injected by Dagger.
   */
  public AnalyticsFactory(Provider<AnalyticsMemoryDataSource> dataSource) {
    // The provider is only stored, not called, so no data source exists until get() runs. A null
    // provider is not rejected here; it fails with a NullPointerException on the first get().
    this.dataSource = dataSource;
  }

  /**
   * Creates an instance of AnalyticsRepositoryImpl with the provided data source.
   *
   * @return A new instance of AnalyticsRepositoryImpl.
   */
  @Override
  public AnalyticsRepositoryImpl get() {
    // The provider is asked again on every call. Two repositories share one data source only if
    // the provider returns the same one.
    return newInstance(dataSource.get());
  }

  /**
   * Factory method to create an instance of AnalyticsFactory with the given data source Provider.
   *
   * @param dataSource Provider for the analytics memory data source.
   * @return A new instance of AnalyticsFactory.
   */
  public static AnalyticsFactory create(Provider<AnalyticsMemoryDataSource> dataSource) {
    return new AnalyticsFactory(dataSource);
  }

  /**
   * Static method to create a new instance of AnalyticsRepositoryImpl with the provided data source.
   *
   * @param dataSource The AnalyticsMemoryDataSource instance.
   * @return A new instance of AnalyticsRepositoryImpl.
   */
  public static AnalyticsRepositoryImpl newInstance(AnalyticsMemoryDataSource dataSource) {
    return new AnalyticsRepositoryImpl(dataSource);
  }
}
