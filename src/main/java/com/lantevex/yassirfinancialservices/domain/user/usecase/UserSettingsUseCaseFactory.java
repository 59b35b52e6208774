package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeUserPinUseCase from a UserService. Every get() asks the provider again and returns a
 * new instance, with nothing cached here.
 */
public final class UserSettingsUseCaseFactory implements Factory<ChangeUserPinUseCase> {
  public final Provider<UserService> userProvider;

  public UserSettingsUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserSettingsUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserSettingsUseCaseFactory(userProvider);
  }

  public static ChangeUserPinUseCase newInstance(UserService user) {
    return new ChangeUserPinUseCase(user);
  }

  @Override
  public ChangeUserPinUseCase get() {
    return newInstance(userProvider.get());
  }
}
