/*
 * Yields GetCustomerInfoUseCase objects wired to a TopUpRepository pulled from a Provider during
 * each get.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpHistoryUseCaseFactory implements Factory<GetCustomerInfoUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpHistoryUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TopUpHistoryUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpHistoryUseCaseFactory(dataProvider);
  }

  /**
   * Direct construction route used by get. It is also open to callers that already have a
   * repository rather than a provider.
   */
  public static GetCustomerInfoUseCase newInstance(TopUpRepository data) {
    return new GetCustomerInfoUseCase(data);
  }

  @Override
  public GetCustomerInfoUseCase get() {
    return newInstance(dataProvider.get());
  }
}
