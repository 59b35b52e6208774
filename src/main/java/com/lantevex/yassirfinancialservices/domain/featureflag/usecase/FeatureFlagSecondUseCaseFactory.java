/*
 * Supplies IsFeatureTwoEnabled to Dagger. The factory holds only a FeatureFlagRepository provider,
 * and get() resolves it and builds the use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.featureflag.usecase;

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagSecondUseCaseFactory implements Factory<IsFeatureTwoEnabled> {
  public final Provider<FeatureFlagRepository> provider;

  public FeatureFlagSecondUseCaseFactory(Provider<FeatureFlagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public IsFeatureTwoEnabled get() {
    return newInstance(provider.get());
  }

  public static FeatureFlagSecondUseCaseFactory create(Provider<FeatureFlagRepository> provider) {
    return new FeatureFlagSecondUseCaseFactory(provider);
  }

  /**
   * Takes a repository that is already resolved, so the use case can be built outside the provider
   * flow.
   */
  public static IsFeatureTwoEnabled newInstance(FeatureFlagRepository repository) {
    return new IsFeatureTwoEnabled(repository);
  }
}
