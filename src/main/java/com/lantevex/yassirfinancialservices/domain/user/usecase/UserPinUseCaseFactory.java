/*
 * Builds GetUserDetailsByPhoneUseCase instances for Dagger from a UserService provider. create
 * keeps the provider, and get resolves it and constructs a new use case every time.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPinUseCaseFactory implements Factory<GetUserDetailsByPhoneUseCase> {
  public final Provider<UserService> userProvider;

  public UserPinUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserPinUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserPinUseCaseFactory(userProvider);
  }

  public static GetUserDetailsByPhoneUseCase newInstance(UserService user) {
    return new GetUserDetailsByPhoneUseCase(user);
  }

  @Override
  public GetUserDetailsByPhoneUseCase get() {
    // Whether repeated lookups share one service depends solely on the UserService binding, since
    // this method just forwards the provider's result.
    return newInstance(userProvider.get());
  }
}
