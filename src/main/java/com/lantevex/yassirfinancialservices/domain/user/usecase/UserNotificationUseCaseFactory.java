/*
 * Makes CreateWalletUseCase instances from a UserService and a GetFlowTypeUseCase. Both providers
 * are stored at creation, and get resolves them in that order and passes both to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserNotificationUseCaseFactory implements Factory<CreateWalletUseCase> {
  public final Provider<UserService> userProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  public UserNotificationUseCaseFactory(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static UserNotificationUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider) {
    return new UserNotificationUseCaseFactory(userProvider, configProvider);
  }

  /**
   * The parameter order matches the constructor, user first and flow-type use case second. Callers
   * that already hold both objects can use this directly.
   */
  public static CreateWalletUseCase newInstance(UserService user, GetFlowTypeUseCase config) {
    return new CreateWalletUseCase(user, config);
  }

  @Override
  public CreateWalletUseCase get() {
    // Both providers are asked again on every call, so the flow-type use case given to each wallet
    // use case depends on how that binding is scoped.
    return newInstance(userProvider.get(), configProvider.get());
  }
}
