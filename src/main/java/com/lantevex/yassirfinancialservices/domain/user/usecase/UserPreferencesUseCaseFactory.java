/*
 * Creates GetUserDetailsUseCase objects from a UserService and a GetFlowTypeUseCase.
 * UserProfileUseCaseFactory depends on this type, so resolving a LogOutUseCase also resolves this
 * use case and both of its providers.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPreferencesUseCaseFactory implements Factory<GetUserDetailsUseCase> {
  public final Provider<UserService> userProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  public UserPreferencesUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserPreferencesUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    return new UserPreferencesUseCaseFactory(userProvider, configProvider);
  }

  /**
   * The arguments are passed positionally, user then config, matching the constructor; this path
   * bypasses the providers.
   */
  public static GetUserDetailsUseCase newInstance(UserService user, GetFlowTypeUseCase config) {
    return new GetUserDetailsUseCase(user, config);
  }

  @Override
  public GetUserDetailsUseCase get() {
    // The two providers are resolved in declaration order on each call, and a new
    // GetUserDetailsUseCase is returned every time.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
