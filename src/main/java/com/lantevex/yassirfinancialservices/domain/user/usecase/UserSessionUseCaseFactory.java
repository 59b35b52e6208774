/*
 * Builds ObserveSessionUseCase objects on top of a UserSessionRepository. The repository provider
 * is bound once, and every get resolves it and wraps the result in a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionUseCaseFactory implements Factory<ObserveSessionUseCase> {
  public final Provider<UserSessionRepository> dataProvider;

  public UserSessionUseCaseFactory(Provider<UserSessionRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static UserSessionUseCaseFactory create(Provider<UserSessionRepository> dataProvider) {
    return new UserSessionUseCaseFactory(dataProvider);
  }

  public static ObserveSessionUseCase newInstance(UserSessionRepository data) {
    return new ObserveSessionUseCase(data);
  }

  @Override
  public ObserveSessionUseCase get() {
    // The repository is requested on each call rather than kept, so a scoped repository lets
    // separate observers see the same session source.
    return newInstance(dataProvider.get());
  }
}
