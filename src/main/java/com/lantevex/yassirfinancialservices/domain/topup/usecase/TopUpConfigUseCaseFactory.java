/*
 * Assembles AuthorizeCustomerTopUpUseCase from two dependencies, a TopUpRepository and a
 * GetDecimalSeparatorUseCase, each held as a Provider. get resolves both and hands them to
 * newInstance, which passes them to the constructor in that order.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpConfigUseCaseFactory implements Factory<AuthorizeCustomerTopUpUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  /**
   * Supplies the second constructor argument. Its provider is only asked inside get, after the
   * repository provider.
   */
  public final Provider<GetDecimalSeparatorUseCase> configUseCaseProvider;

  public TopUpConfigUseCaseFactory(Provider<TopUpRepository> dataProvider,
      Provider<GetDecimalSeparatorUseCase> configUseCaseProvider) {
    this.dataProvider = dataProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static TopUpConfigUseCaseFactory create(Provider<TopUpRepository> data,
      Provider<GetDecimalSeparatorUseCase> configUseCase) {
    return new TopUpConfigUseCaseFactory(data, configUseCase);
  }

  public static AuthorizeCustomerTopUpUseCase newInstance(TopUpRepository data,
      GetDecimalSeparatorUseCase configUseCase) {
    return new AuthorizeCustomerTopUpUseCase(data, configUseCase);
  }

  @Override
  public AuthorizeCustomerTopUpUseCase get() {
    // Java evaluates arguments left to right, so on every call the repository provider is queried
    // before the separator use case provider.
    return newInstance(dataProvider.get(), configUseCaseProvider.get());
  }
}
