/*
 * Builds a FeatureFlagRepositoryImpl from a FeatureFlagDataSource obtained through a provider;
 * get() resolves that provider and hands the result to newInstance, while create() only wraps the
 * provider.
 */
package com.lantevex.yassirfinancialservices.data.featureflag;

import com.lantevex.yassirfinancialservices.data.featureflag.datasource.FeatureFlagDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<FeatureFlagRepositoryImpl> {
  public final Provider<FeatureFlagDataSource> dataSourceProvider;

  public FeatureFlagFactory(Provider<FeatureFlagDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // The data source is fetched again on every call, so repositories share one only if the
    // provider returns the same instance.
    return newInstance(dataSourceProvider.get());
  }

  public static FeatureFlagFactory create(Provider<FeatureFlagDataSource> dataSourceProvider) {
    return new FeatureFlagFactory(dataSourceProvider);
  }

  public static FeatureFlagRepositoryImpl newInstance(FeatureFlagDataSource dataSource) {
    return new FeatureFlagRepositoryImpl(dataSource);
  }
}
