/*
 * Makes RefreshTokenUseCase objects from a UserAuthRepository provider. create wraps the provider,
 * and get resolves the repository and passes it to the use case constructor through newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.user.data.UserAuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAuthUseCaseFactory implements Factory<RefreshTokenUseCase> {
  public final Provider<UserAuthRepository> dataProvider;

  public UserAuthUseCaseFactory(Provider<UserAuthRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static UserAuthUseCaseFactory create(Provider<UserAuthRepository> dataProvider) {
    return new UserAuthUseCaseFactory(dataProvider);
  }

  public static RefreshTokenUseCase newInstance(UserAuthRepository data) {
    return new RefreshTokenUseCase(data);
  }

  @Override
  public RefreshTokenUseCase get() {
    // The repository is fetched at the moment of each call rather than at construction, so the
    // provider can stay lazy until a use case is needed.
    return newInstance(dataProvider.get());
  }
}
