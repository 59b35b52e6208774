/*
 * Supplies HasPinUseCase instances built from a UserService. UserDetailsUseCaseFactory takes this
 * type as its third dependency, so resolving an IsWalletCreatedUseCase also creates a
 * HasPinUseCase.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserBirthdateUseCaseFactory implements Factory<HasPinUseCase> {
  public final Provider<UserService> userProvider;

  public UserBirthdateUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserBirthdateUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserBirthdateUseCaseFactory(userProvider);
  }

  public static HasPinUseCase newInstance(UserService user) {
    return new HasPinUseCase(user);
  }

  @Override
  public HasPinUseCase get() {
    // Each call asks the UserService provider again and returns a new HasPinUseCase.
    return newInstance(userProvider.get());
  }
}
