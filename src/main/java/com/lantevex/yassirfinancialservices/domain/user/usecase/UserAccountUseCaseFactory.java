/*
 * Gives Dagger ClearSessionUseCase objects backed by a UserSessionRepository. The repository
 * arrives through a provider stored at creation, and get resolves it whenever a use case is
 * needed.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAccountUseCaseFactory implements Factory<ClearSessionUseCase> {
  public final Provider<UserSessionRepository> dataProvider;

  public UserAccountUseCaseFactory(Provider<UserSessionRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static UserAccountUseCaseFactory create(Provider<UserSessionRepository> dataProvider) {
    return new UserAccountUseCaseFactory(dataProvider);
  }

  /**
   * newInstance takes a repository that is already resolved, so code outside the graph can build
   * the use case without a provider.
   */
  public static ClearSessionUseCase newInstance(UserSessionRepository data) {
    return new ClearSessionUseCase(data);
  }

  @Override
  public ClearSessionUseCase get() {
    return newInstance(dataProvider.get());
  }
}
