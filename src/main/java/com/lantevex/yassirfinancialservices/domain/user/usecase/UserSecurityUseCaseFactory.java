/*
 * Supplies ResetPinUseCase objects backed by a UserService. create stores the provider, and each
 * get resolves it and constructs a fresh use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSecurityUseCaseFactory implements Factory<ResetPinUseCase> {
  public final Provider<UserService> userProvider;

  public UserSecurityUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserSecurityUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserSecurityUseCaseFactory(userProvider);
  }

  public static ResetPinUseCase newInstance(UserService user) {
    return new ResetPinUseCase(user);
  }

  @Override
  public ResetPinUseCase get() {
    // Returns a new instance per call; any sharing of the service comes from its binding's scope.
    return newInstance(userProvider.get());
  }
}
