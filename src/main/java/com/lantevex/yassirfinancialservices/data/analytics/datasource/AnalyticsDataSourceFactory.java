package com.lantevex.yassirfinancialservices.data.analytics.datasource;

import dagger.internal.Factory;

/**
 * Factory class for creating instances of AnalyticsMemoryDataSource.
 */
public final class AnalyticsDataSourceFactory implements Factory<AnalyticsMemoryDataSource> {
  /**
   * Retrieves the singleton instance of the AnalyticsDataSourceFactory.
   *
   * @return The singleton instance of AnalyticsDataSourceFactory.
   */
  public static AnalyticsDataSourceFactory getInstance() {
    // Every caller gets the same factory object.
    return AnalyticsDataSourceHolder.getInstance();
  }

  /**
   * Creates a new instance of AnalyticsMemoryDataSource.
   *
   * @return A new instance of AnalyticsMemoryDataSource.
   */
  public static AnalyticsMemoryDataSource newInstance() {
    return new AnalyticsMemoryDataSource();
  }

  /**
   * Creates a new instance of AnalyticsMemoryDataSource using the factory.
   *
   * @return A new instance of AnalyticsMemoryDataSource.
   */
  @Override
  public AnalyticsMemoryDataSource get() {
    // Sharing the factory does not share the data source: each call constructs a new
    // AnalyticsMemoryDataSource.
    return newInstance();
  }

  /**
   * Holder class for the singleton instance of the AnalyticsDataSourceFactory.
   */
  public static final class AnalyticsDataSourceHolder {
    /**
     * The factory has no fields, so one instance serves all callers. The JVM initializes this
     * holder class on first use, which creates INSTANCE once and thread-safely.
     */
    public static final AnalyticsDataSourceFactory INSTANCE = new AnalyticsDataSourceFactory();

    /**
     * Retrieves the singleton instance of the AnalyticsDataSourceFactory.
     *
     * @return The singleton instance of AnalyticsDataSourceFactory.
     */
    public static AnalyticsDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}
