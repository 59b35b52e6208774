/*
 * Produces GetUserOnboardingDetailsUseCase objects from a UserService and a GetFlowTypeUseCase.
 * UserSummaryUseCaseFactory takes this type, so the onboarding use case is built whenever a
 * LogInUseCase is resolved.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocaleUseCaseFactory implements Factory<GetUserOnboardingDetailsUseCase> {
  public final Provider<UserService> userProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  public UserLocaleUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserLocaleUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    return new UserLocaleUseCaseFactory(userProvider, configProvider);
  }

  /**
   * The two arguments go straight to the constructor in the order user, then config. This static
   * form skips the providers entirely.
   */
  public static GetUserOnboardingDetailsUseCase newInstance(UserService user,
      GetFlowTypeUseCase config) {
    return new GetUserOnboardingDetailsUseCase(user, config);
  }

  @Override
  public GetUserOnboardingDetailsUseCase get() {
    // The user provider is resolved first and the flow-type provider second, with both asked again
    // on each call.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
