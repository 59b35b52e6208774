/*
 * Assembles a LogInUseCase from a UserAuthRepository, a GetUserOnboardingDetailsUseCase and a
 * GetFlowTypeUseCase. UserLocaleUseCaseFactory builds the onboarding use case from a UserService
 * and its own GetFlowTypeUseCase, so one resolution reaches the flow-type binding twice.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserAuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSummaryUseCaseFactory implements Factory<LogInUseCase> {
  public final Provider<UserAuthRepository> dataProvider;

  /**
   * Provides the GetUserOnboardingDetailsUseCase. Resolving it in turn resolves a UserService and
   * a GetFlowTypeUseCase inside the graph.
   */
  public final Provider<GetUserOnboardingDetailsUseCase> useCaseProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  public UserSummaryUseCaseFactory(Provider<UserAuthRepository> dataProvider,
      Provider<GetUserOnboardingDetailsUseCase> useCaseProvider, Provider<GetFlowTypeUseCase> configProvider) {
    this.dataProvider = dataProvider;
    this.useCaseProvider = useCaseProvider;
    this.configProvider = configProvider;
  }

  public static UserSummaryUseCaseFactory create(Provider<UserAuthRepository> dataProvider,
      Provider<GetUserOnboardingDetailsUseCase> useCaseProvider, Provider<GetFlowTypeUseCase> configProvider) {
    return new UserSummaryUseCaseFactory(dataProvider, useCaseProvider, configProvider);
  }

  /**
   * The parameters run data, use case, config, the same order the constructor takes and get
   * supplies.
   */
  public static LogInUseCase newInstance(UserAuthRepository data,
      GetUserOnboardingDetailsUseCase useCase, GetFlowTypeUseCase config) {
    return new LogInUseCase(data, useCase, config);
  }

  @Override
  public LogInUseCase get() {
    // The providers are resolved left to right on every call. Unless GetFlowTypeUseCase is scoped,
    // the login use case and its onboarding dependency may each hold a different instance.
    return newInstance(dataProvider.get(), useCaseProvider.get(), configProvider.get());
  }
}
