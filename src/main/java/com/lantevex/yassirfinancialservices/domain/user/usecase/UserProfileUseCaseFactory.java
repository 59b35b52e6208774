/*
 * Builds LogOutUseCase instances from a UserService and a GetUserDetailsUseCase. The second
 * dependency is produced by UserPreferencesUseCaseFactory, so one LogOutUseCase can reach a
 * UserService both directly and through that use case.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileUseCaseFactory implements Factory<LogOutUseCase> {
  public final Provider<UserService> userProvider;

  /**
   * Despite its name, this field holds the provider for GetUserDetailsUseCase, which becomes the
   * second constructor argument.
   */
  public final Provider<GetUserDetailsUseCase> configProvider;

  public UserProfileUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetUserDetailsUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserProfileUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetUserDetailsUseCase> configProvider) {
    return new UserProfileUseCaseFactory(userProvider, configProvider);
  }

  public static LogOutUseCase newInstance(UserService user, GetUserDetailsUseCase config) {
    return new LogOutUseCase(user, config);
  }

  @Override
  public LogOutUseCase get() {
    // The service provider is resolved before the details use case, and both are asked again on
    // every call.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
