/*
 * Creates ConfirmPrivacyPolicyUseCase objects from two dependencies, a UserService and a
 * GetFlowTypeUseCase. Both providers are bound once at creation, and get resolves them and hands
 * them to newInstance in the same order the constructor takes them.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserConfigUseCaseFactory implements Factory<ConfirmPrivacyPolicyUseCase> {
  public final Provider<UserService> userProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  public UserConfigUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserConfigUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    return new UserConfigUseCaseFactory(userProvider, configProvider);
  }

  /**
   * The argument order here, user first and flow-type use case second, matches the constructor
   * call. Swapping the order would not compile, because the two types differ.
   */
  public static ConfirmPrivacyPolicyUseCase newInstance(UserService user, GetFlowTypeUseCase config) {
    return new ConfirmPrivacyPolicyUseCase(user, config);
  }

  @Override
  public ConfirmPrivacyPolicyUseCase get() {
    // The user provider is resolved before the config provider. Both are asked again on every
    // call, and nothing is cached.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
