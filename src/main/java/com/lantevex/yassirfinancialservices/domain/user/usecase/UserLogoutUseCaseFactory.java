/*
 * Builds P2PIntroSeenUseCase instances from a UserService. The stored provider is resolved inside
 * get, which passes the service through newInstance to construct a new use case every time.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLogoutUseCaseFactory implements Factory<P2PIntroSeenUseCase> {
  public final Provider<UserService> userProvider;

  public UserLogoutUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserLogoutUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserLogoutUseCaseFactory(userProvider);
  }

  public static P2PIntroSeenUseCase newInstance(UserService user) {
    return new P2PIntroSeenUseCase(user);
  }

  @Override
  public P2PIntroSeenUseCase get() {
    // Because the provider is called per request, the service is not fetched until a use case is
    // actually needed.
    return newInstance(userProvider.get());
  }
}
