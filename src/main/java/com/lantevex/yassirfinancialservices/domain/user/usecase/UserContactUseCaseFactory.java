/*
 * Builds SaveSessionUseCase objects on top of a UserSessionRepository. The repository provider is
 * stored when the factory is made, and each get call resolves it into a new use case.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserSessionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserContactUseCaseFactory implements Factory<SaveSessionUseCase> {
  public final Provider<UserSessionRepository> dataProvider;

  public UserContactUseCaseFactory(Provider<UserSessionRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static UserContactUseCaseFactory create(Provider<UserSessionRepository> dataProvider) {
    return new UserContactUseCaseFactory(dataProvider);
  }

  public static SaveSessionUseCase newInstance(UserSessionRepository data) {
    return new SaveSessionUseCase(data);
  }

  /**
   * Sessions are not held here. Whether saves reach one shared repository depends on that
   * repository's binding, since this method just passes along what the provider returns.
   */
  @Override
  public SaveSessionUseCase get() {
    return newInstance(dataProvider.get());
  }
}
