/*
 * Supplies IsFeatureOneEnabled to Dagger, resolving its FeatureFlagRepository from the provider
 * only when get() runs and building through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.featureflag.usecase;

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagUseCaseFactory implements Factory<IsFeatureOneEnabled> {
  /**
   * Holds the provider rather than a resolved repository, so the lookup is put off until each
   * get() call.
   */
  public final Provider<FeatureFlagRepository> provider;

  public FeatureFlagUseCaseFactory(Provider<FeatureFlagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public IsFeatureOneEnabled get() {
    // Two get() calls yield two distinct use case objects.
    return newInstance(provider.get());
  }

  public static FeatureFlagUseCaseFactory create(Provider<FeatureFlagRepository> provider) {
    return new FeatureFlagUseCaseFactory(provider);
  }

  public static IsFeatureOneEnabled newInstance(FeatureFlagRepository repository) {
    return new IsFeatureOneEnabled(repository);
  }
}
