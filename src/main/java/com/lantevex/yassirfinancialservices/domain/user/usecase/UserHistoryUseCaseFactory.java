/*
 * Provides LogOutAgentUseCase objects built from a UserService. The service provider is bound
 * once, and every get resolves it and constructs a new use case through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserHistoryUseCaseFactory implements Factory<LogOutAgentUseCase> {
  public final Provider<UserService> userProvider;

  public UserHistoryUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserHistoryUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserHistoryUseCaseFactory(userProvider);
  }

  public static LogOutAgentUseCase newInstance(UserService user) {
    return new LogOutAgentUseCase(user);
  }

  @Override
  public LogOutAgentUseCase get() {
    // Each call asks the UserService provider again, so this factory adds no caching of its own.
    return newInstance(userProvider.get());
  }
}
