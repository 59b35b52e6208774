/*
 * Creates ValidateUserPinUseCase instances from a UserService. create stores the provider, and get
 * resolves it each time, returning a new use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEmailUseCaseFactory implements Factory<ValidateUserPinUseCase> {
  public final Provider<UserService> userProvider;

  public UserEmailUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserEmailUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserEmailUseCaseFactory(userProvider);
  }

  public static ValidateUserPinUseCase newInstance(UserService user) {
    return new ValidateUserPinUseCase(user);
  }

  @Override
  public ValidateUserPinUseCase get() {
    // No instance is kept between calls, so each injection point receives its own use case.
    return newInstance(userProvider.get());
  }
}
