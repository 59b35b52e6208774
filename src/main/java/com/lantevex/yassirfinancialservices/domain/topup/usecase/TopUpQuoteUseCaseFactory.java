/*
 * Assembles GetTransactionDetailsUseCase from a TopUpRepository and a GetDecimalSeparatorUseCase,
 * both held as Providers and resolved together on each get. The same pair of dependencies feeds
 * AuthorizeCustomerTopUpUseCase in TopUpConfigUseCaseFactory.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase;
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpQuoteUseCaseFactory implements Factory<GetTransactionDetailsUseCase> {
  public final Provider<TopUpRepository> dataProvider;

  /**
   * Provides the separator use case handed over as the second constructor argument.
   */
  public final Provider<GetDecimalSeparatorUseCase> configUseCaseProvider;

  public TopUpQuoteUseCaseFactory(Provider<TopUpRepository> dataProvider,
      Provider<GetDecimalSeparatorUseCase> configUseCaseProvider) {
    this.dataProvider = dataProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  public static TopUpQuoteUseCaseFactory create(Provider<TopUpRepository> data,
      Provider<GetDecimalSeparatorUseCase> configUseCase) {
    return new TopUpQuoteUseCaseFactory(data, configUseCase);
  }

  public static GetTransactionDetailsUseCase newInstance(TopUpRepository data,
      GetDecimalSeparatorUseCase configUseCase) {
    return new GetTransactionDetailsUseCase(data, configUseCase);
  }

  @Override
  public GetTransactionDetailsUseCase get() {
    // Resolves the repository first and the separator use case second, matching newInstance, and
    // builds a fresh use case each time.
    return newInstance(dataProvider.get(), configUseCaseProvider.get());
  }
}
