/*
 * Provides ValidateOtpCodeUseCase instances built from a UserService. create keeps the provider,
 * and get resolves it and returns a new use case through newInstance on every request.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserTokenUseCaseFactory implements Factory<ValidateOtpCodeUseCase> {
  public final Provider<UserService> userProvider;

  public UserTokenUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserTokenUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserTokenUseCaseFactory(userProvider);
  }

  public static ValidateOtpCodeUseCase newInstance(UserService user) {
    return new ValidateOtpCodeUseCase(user);
  }

  @Override
  public ValidateOtpCodeUseCase get() {
    // No instance is cached here; each call asks the UserService provider again.
    return newInstance(userProvider.get());
  }
}
