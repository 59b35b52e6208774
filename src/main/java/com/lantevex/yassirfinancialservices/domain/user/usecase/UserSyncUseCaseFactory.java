/*
 * Creates GetPrivacyPolicyUseCase objects from a UserService and a GetMarketCodeUseCase. This is
 * the only factory shown here that takes the market-code use case; both providers are stored at
 * creation and resolved together by get.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSyncUseCaseFactory implements Factory<GetPrivacyPolicyUseCase> {
  public final Provider<UserService> userProvider;

  /**
   * Holds a GetMarketCodeUseCase provider, not a GetFlowTypeUseCase provider as the factories with
   * the same field name do.
   */
  public final Provider<GetMarketCodeUseCase> configProvider;

  public UserSyncUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetMarketCodeUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserSyncUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetMarketCodeUseCase> configProvider) {
    return new UserSyncUseCaseFactory(userProvider, configProvider);
  }

  /**
   * The constructor receives the service first and the market-code use case second.
   */
  public static GetPrivacyPolicyUseCase newInstance(UserService user, GetMarketCodeUseCase config) {
    return new GetPrivacyPolicyUseCase(user, config);
  }

  @Override
  public GetPrivacyPolicyUseCase get() {
    // Both providers are called again for each new use case, so no value is kept across calls.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
