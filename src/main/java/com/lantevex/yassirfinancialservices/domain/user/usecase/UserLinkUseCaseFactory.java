/*
 * Builds SetUserPinUseCase instances for Dagger from a UserService provider. create keeps the
 * provider, and get turns it into a fresh use case each time one is needed.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLinkUseCaseFactory implements Factory<SetUserPinUseCase> {
  public final Provider<UserService> userProvider;

  public UserLinkUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserLinkUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserLinkUseCaseFactory(userProvider);
  }

  public static SetUserPinUseCase newInstance(UserService user) {
    return new SetUserPinUseCase(user);
  }

  @Override
  public SetUserPinUseCase get() {
    // Nothing is reused between calls; any sharing comes from how UserService is scoped.
    return newInstance(userProvider.get());
  }
}
