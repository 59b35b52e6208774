/*
 * Builds GetTransactionsUseCase around a TransactionsRepository obtained from a Provider at each
 * get call. That use case is also the input that TransactionSummaryUseCaseFactory wraps into
 * GetTransactionsPagerUseCase.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase;

import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionDetailUseCaseFactory implements Factory<GetTransactionsUseCase> {
  public final Provider<TransactionsRepository> dataProvider;

  public TransactionDetailUseCaseFactory(Provider<TransactionsRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static TransactionDetailUseCaseFactory create(Provider<TransactionsRepository> dataProvider) {
    return new TransactionDetailUseCaseFactory(dataProvider);
  }

  public static GetTransactionsUseCase newInstance(TransactionsRepository data) {
    return new GetTransactionsUseCase(data);
  }

  @Override
  public GetTransactionsUseCase get() {
    // Returns a fresh use case on each call. Whether the repository is shared depends entirely on
    // the provider.
    return newInstance(dataProvider.get());
  }
}
