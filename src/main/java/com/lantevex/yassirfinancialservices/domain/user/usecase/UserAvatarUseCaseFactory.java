/*
 * Wires an IsFirstP2PEntryForUserUseCase for Dagger from a UserService provider. The provider is
 * stored in the single field, and get resolves it into a fresh use case through newInstance on
 * every request.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAvatarUseCaseFactory implements Factory<IsFirstP2PEntryForUserUseCase> {
  public final Provider<UserService> userProvider;

  public UserAvatarUseCaseFactory(Provider<UserService> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserAvatarUseCaseFactory create(Provider<UserService> userProvider) {
    return new UserAvatarUseCaseFactory(userProvider);
  }

  /**
   * A plain static path to the same constructor, taking a UserService directly instead of a
   * provider.
   */
  public static IsFirstP2PEntryForUserUseCase newInstance(UserService user) {
    return new IsFirstP2PEntryForUserUseCase(user);
  }

  @Override
  public IsFirstP2PEntryForUserUseCase get() {
    return newInstance(userProvider.get());
  }
}
