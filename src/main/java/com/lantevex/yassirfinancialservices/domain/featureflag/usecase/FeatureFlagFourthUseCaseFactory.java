/*
 * Supplies IsFeatureFourEnabled to Dagger by resolving a FeatureFlagRepository from its provider
 * on each get() and passing it to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.featureflag.usecase;

import com.lantevex.yassirfinancialservices.domain.featureflag.data.FeatureFlagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagFourthUseCaseFactory implements Factory<IsFeatureFourEnabled> {
  public final Provider<FeatureFlagRepository> provider;

  public FeatureFlagFourthUseCaseFactory(Provider<FeatureFlagRepository> provider) {
    this.provider = provider;
  }

  @Override
  public IsFeatureFourEnabled get() {
    // A new use case object is built on every call. Whether the repository is shared across those
    // objects depends on how the provider is bound.
    return newInstance(provider.get());
  }

  public static FeatureFlagFourthUseCaseFactory create(Provider<FeatureFlagRepository> provider) {
    return new FeatureFlagFourthUseCaseFactory(provider);
  }

  public static IsFeatureFourEnabled newInstance(FeatureFlagRepository repository) {
    return new IsFeatureFourEnabled(repository);
  }
}
