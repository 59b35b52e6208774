/*
 * Assembles an IsWalletCreatedUseCase from three providers: a UserService, a GetFlowTypeUseCase
 * and a HasPinUseCase. UserBirthdateUseCaseFactory produces the last of these. All three are
 * stored at creation, and get resolves them together for each new use case.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDetailsUseCaseFactory implements Factory<IsWalletCreatedUseCase> {
  public final Provider<UserService> userProvider;

  public final Provider<GetFlowTypeUseCase> configProvider;

  /**
   * Provides a HasPinUseCase, which is itself a use case built from UserService. One
   * IsWalletCreatedUseCase can therefore reach a UserService both directly and through this
   * dependency.
   */
  public final Provider<HasPinUseCase> walletProvider;

  public UserDetailsUseCaseFactory(Provider<UserService> userProvider, Provider<GetFlowTypeUseCase> configProvider,
      Provider<HasPinUseCase> walletProvider) {
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.walletProvider = walletProvider;
  }

  public static UserDetailsUseCaseFactory create(Provider<UserService> userProvider,
      Provider<GetFlowTypeUseCase> configProvider, Provider<HasPinUseCase> walletProvider) {
    return new UserDetailsUseCaseFactory(userProvider, configProvider, walletProvider);
  }

  /**
   * The parameters stay positional in the order user, config, wallet, matching both the
   * constructor and the order used in get.
   */
  public static IsWalletCreatedUseCase newInstance(UserService user, GetFlowTypeUseCase config,
      HasPinUseCase wallet) {
    return new IsWalletCreatedUseCase(user, config, wallet);
  }

  @Override
  public IsWalletCreatedUseCase get() {
    // The three providers are resolved left to right on every call. With an unscoped UserService,
    // the direct service and the one inside HasPinUseCase may be separate objects.
    return newInstance(userProvider.get(), configProvider.get(), walletProvider.get());
  }
}
