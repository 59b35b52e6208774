package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PinChangeUseCase from a UserService. Every get() asks the provider again and returns a
 * new instance, with nothing cached here.
 */
public final class UserSettingsUseCaseFactory implements Factory<PinChangeUseCase> {
  public final Provider<UserService> userProvider;

  public UserSettingsUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserSettingsUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserSettingsUseCaseFactory(userProvider);
  }

  public static PinChangeUseCase newInstance(UserService user) {
    return new PinChangeUseCase(user);
  }

  @Override
  public PinChangeUseCase get() {
    return newInstance(userProvider.get());
  }
}
