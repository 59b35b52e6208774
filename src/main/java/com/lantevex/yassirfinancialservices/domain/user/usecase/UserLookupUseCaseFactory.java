/*
 * Supplies GetUserBalanceUseCase objects backed by a UserService. create binds the provider, and
 * every get call resolves it and returns a fresh use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLookupUseCaseFactory implements Factory<GetUserBalanceUseCase> {
  public final Provider<UserService> userProvider;

  public UserLookupUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserLookupUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserLookupUseCaseFactory(userProvider);
  }

  public static GetUserBalanceUseCase newInstance(UserService user) {
    return new GetUserBalanceUseCase(user);
  }

  @Override
  public GetUserBalanceUseCase get() {
    // Each call yields a new use case and a new provider request; this factory holds no result
    // between calls.
    return newInstance(userProvider.get());
  }
}
