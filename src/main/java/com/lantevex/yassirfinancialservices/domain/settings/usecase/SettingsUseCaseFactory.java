/*
 * Supplies GetBalanceVisibilityUseCase to Dagger. It holds only a SettingsRepository provider,
 * which get() resolves before calling newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase;

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCaseFactory implements Factory<GetBalanceVisibilityUseCase> {
  public final Provider<SettingsRepository> provider;

  public SettingsUseCaseFactory(Provider<SettingsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetBalanceVisibilityUseCase get() {
    // Every call builds a new use case object; only the repository may be reused, depending on the
    // provider.
    return newInstance(provider.get());
  }

  /**
   * Only stores the provider, which is not called until get().
   */
  public static SettingsUseCaseFactory create(Provider<SettingsRepository> provider) {
    return new SettingsUseCaseFactory(provider);
  }

  public static GetBalanceVisibilityUseCase newInstance(SettingsRepository repository) {
    return new GetBalanceVisibilityUseCase(repository);
  }
}
