/*
 * Produces ClearUserDataUseCase instances from a UserService for Dagger. The UserService provider
 * is captured once, and every get call turns it into a new use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAddressUseCaseFactory implements Factory<ClearUserDataUseCase> {
  public final Provider<UserService> userProvider;

  public UserAddressUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserAddressUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserAddressUseCaseFactory(userProvider);
  }

  public static ClearUserDataUseCase newInstance(UserService user) {
    return new ClearUserDataUseCase(user);
  }

  @Override
  public ClearUserDataUseCase get() {
    // Nothing is cached, so two calls return two different use cases that may share one
    // UserService if that binding is scoped.
    return newInstance(userProvider.get());
  }
}
