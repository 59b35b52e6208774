/*
 * Creates CreateCustomerTransactionUseCase objects backed by a TopUpRepository, which is obtained
 * from a Provider whenever get is invoked.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpCancelUseCaseFactory implements Factory<CreateCustomerTransactionUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  public TopUpCancelUseCaseFactory(Provider<TopUpRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  /**
   * create only stores the provider and performs no repository lookup, so building the factory
   * never touches the repository itself.
   */
  public static TopUpCancelUseCaseFactory create(Provider<TopUpRepository> dataProvider) {
    return new TopUpCancelUseCaseFactory(dataProvider);
  }

  public static CreateCustomerTransactionUseCase newInstance(TopUpRepository data) {
    return new CreateCustomerTransactionUseCase(data);
  }

  @Override
  public CreateCustomerTransactionUseCase get() {
    return newInstance(dataProvider.get());
  }
}
