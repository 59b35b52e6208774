/*
 * Supplies IsFeatureThreeEnabled to Dagger. create() wraps the FeatureFlagRepository provider, and
 * each get() resolves it at that moment and builds a fresh use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.featureflag.usecase;

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagThirdUseCaseFactory implements Factory<IsFeatureThreeEnabled> {
  public final Provider<FeatureFlagRepository> provider;

  public FeatureFlagThirdUseCaseFactory(Provider<FeatureFlagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public IsFeatureThreeEnabled get() {
    return newInstance(provider.get());
  }

  /**
   * Makes a new factory on every call, unlike the dependency-free link factories, which reuse one
   * instance.
   */
  public static FeatureFlagThirdUseCaseFactory create(Provider<FeatureFlagRepository> provider) {
    return new FeatureFlagThirdUseCaseFactory(provider);
  }

  public static IsFeatureThreeEnabled newInstance(FeatureFlagRepository repository) {
    return new IsFeatureThreeEnabled(repository);
  }
}
