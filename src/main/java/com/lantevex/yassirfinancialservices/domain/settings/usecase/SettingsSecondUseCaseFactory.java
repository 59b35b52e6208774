/*
 * Supplies SetDefaultBalanceVisibilityUseCase to Dagger by resolving a SettingsRepository from its
 * provider on each get() and building through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.settings.usecase;

import com.lantevex.yassirfinancialservices.domain.settings.data.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSecondUseCaseFactory implements Factory<SetDefaultBalanceVisibilityUseCase> {
  public final Provider<SettingsRepository> provider;

  public SettingsSecondUseCaseFactory(Provider<SettingsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SetDefaultBalanceVisibilityUseCase get() {
    // Whether this setter and the balance-visibility getter from the sibling factory share one
    // repository depends on the providers each factory was created with.
    return newInstance(provider.get());
  }

  public static SettingsSecondUseCaseFactory create(Provider<SettingsRepository> provider) {
    return new SettingsSecondUseCaseFactory(provider);
  }

  public static SetDefaultBalanceVisibilityUseCase newInstance(SettingsRepository repository) {
    return new SetDefaultBalanceVisibilityUseCase(repository);
  }
}
