/*
 * Wraps a LaunchDarklyClientWrapper provider so that get() can resolve it and pass the wrapper to
 * newInstance, which constructs a FeatureFlagDataSource; create() is a static equivalent of the
 * constructor.
 */
package com.lantevex.yassirfinancialservices.data.featureflag.datasource;

import com.lantevex.yassirfinancialservices.data.featureflag.wrapper.LaunchDarklyClientWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagDataSourceFactory implements Factory<FeatureFlagDataSource> {
  public final Provider<LaunchDarklyClientWrapper> wrapperProvider;
  public FeatureFlagDataSourceFactory(Provider<LaunchDarklyClientWrapper> wrapperProvider){
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FeatureFlagDataSource get() {
    // Each call builds a fresh FeatureFlagDataSource around whatever wrapper the provider returns
    // at that moment.
    return newInstance(wrapperProvider.get());
  }

  public static FeatureFlagDataSourceFactory create(Provider<LaunchDarklyClientWrapper> wrapperProvider){
    return new FeatureFlagDataSourceFactory(wrapperProvider);
  }

  public static FeatureFlagDataSource newInstance(LaunchDarklyClientWrapper clientWrapper){
    return new FeatureFlagDataSource(clientWrapper);
  }
}
