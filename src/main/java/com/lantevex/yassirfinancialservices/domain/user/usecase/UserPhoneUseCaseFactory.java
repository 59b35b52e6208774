/*
 * Provides RequestOtpCodeUseCase objects built from a UserService. The single stored provider is
 * resolved inside get, producing a new use case for each request.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPhoneUseCaseFactory implements Factory<RequestOtpCodeUseCase> {
  public final Provider<UserService> userProvider;

  public UserPhoneUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserPhoneUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserPhoneUseCaseFactory(userProvider);
  }

  public static RequestOtpCodeUseCase newInstance(UserService user) {
    return new RequestOtpCodeUseCase(user);
  }

  @Override
  public RequestOtpCodeUseCase get() {
    // No instance is cached; each injection triggers another UserService lookup through the
    // provider.
    return newInstance(userProvider.get());
  }
}
